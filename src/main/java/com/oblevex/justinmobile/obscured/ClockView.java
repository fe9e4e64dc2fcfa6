/*
 * Custom View that draws a simple analog clock for a stored date: a white hour hand, a minute hand
 * and a circle outline, centred in the view and shifted by offsetX and offsetY. setCustomDate only
 * replaces the date, without invalidating, so the new time shows on the next redraw.
 */
package com.oblevex.justinmobile.obscured;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

public class ClockView extends View {

	private int radius = 35;
	private float offsetX;
	private float offsetY;
	private Date customDate = new Date();
	private Paint handPaint;

	public ClockView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		handPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	}

	public ClockView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ClockView(Context context) {
		this(context, null, 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
 
		float x = offsetX + getWidth() / 2;
		float y = offsetY + getHeight() / 2;
 
		// The radius follows the current width on each draw, keeping a 5 px margin; a width of 100
		// gives 45.
		radius = getWidth() / 2 - 5;
 
		Calendar cale = Calendar.getInstance();
		cale.setTime(customDate);
 
		float minutes = (float)cale.get(Calendar.MINUTE);
		float hours = (float)cale.get(Calendar.HOUR_OF_DAY);
 
		// Minutes become a fraction of an hour and are added to the hour. For 14:30 this gives 0.5
		// and 14.5, so the hour angle is 14.5/12*360-90 = 345 degrees; subtracting 90 puts zero at
		// the top because screen y grows downward.
		minutes = minutes / 60.0f;
		hours = hours + minutes;
 
		handPaint.setColor(Color.WHITE);
		handPaint.setStrokeWidth(5f);
 
		// paint the hours
		canvas.drawLine(x, y,
				(float)(x + ((radius-15) * Math.cos(Math.toRadians((hours/(12.0f))*360.0f - 90.0f)))),
				(float)(y + ((radius-10) * Math.sin(Math.toRadians((hours/(12.0f))*360.0f - 90.0f)))),
				handPaint);
		canvas.save();
 
		// paint minutes
		canvas.drawLine(x, y,
				(float)(x + ((radius-7) * Math.cos(Math.toRadians(minutes*360.0f - 90.0f)))),
				(float)(y + ((radius-7) * Math.sin(Math.toRadians(minutes*360.0f - 90.0f)))),
				handPaint);
		canvas.save();
 
		// Stroke style is set after both hands so the circle is drawn as an outline; the Paint
		// keeps this style for later draws.
		handPaint.setStyle(Paint.Style.STROKE);
		
        canvas.drawCircle(x, y, radius, handPaint);
	}

    public void setCustomDate(Date gestureTapped) {
        this.customDate = gestureTapped;
    }

}
