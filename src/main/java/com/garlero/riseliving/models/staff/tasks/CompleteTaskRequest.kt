/*
 * Request body for marking a staff task complete: it carries logged time, notes, parts, cost,
 * meter readings and images. Gson writes each @Expose field under its @SerializedName key.
 */
package com.garlero.riseliving.models.staff.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.tasks.MeterReading

class CompleteTaskRequest {

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    /**
     * Logged time is sent as whole-number hours and minutes, while the separate hours field below
     * is free text.
     */
    @Expose
    @SerializedName("logged_hours")
    var loggedHours = 0

    @Expose
    @SerializedName("logged_minutes")
    var loggedMinutes = 0

    @Expose
    @SerializedName("meter_readings")
    var meterReadings: ArrayList<MeterReading>? = null

    @Expose
    @SerializedName("priority")
    var priority = 0

    @Expose
    @SerializedName("tasks_id")
    var tasksId = ""

    @Expose
    @SerializedName("users_id")
    var usersId = ""

    @Expose
    @SerializedName("notes")
    var notes = ""

    @Expose
    @SerializedName("hours")
    var hoursEffort = ""

    @Expose
    @SerializedName("parts")
    var partsUsed = ""

    @Expose
    @SerializedName("cost")
    var cost = ""

    @Expose
    @SerializedName("firstname")
    var firstname = ""

    @Expose
    @SerializedName("service_id")
    var serviceId = ""

    /**
     * Starts as an empty list but is nullable; setting it to null makes Gson omit the key under
     * its default null handling.
     */
    @Expose
    @SerializedName("images")
    var images: ArrayList<Image>? = ArrayList()

    @Expose
    @SerializedName("task_complete_date")
    var taskCompleteDate = ""

    var taskType: Int? = 0

    @Expose
    @SerializedName("property_id")
    var propertyId = ""
}
