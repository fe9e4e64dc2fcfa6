package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.garlero.riseliving.ui.resident.features.view.FeaturesFragment;
import com.garlero.riseliving.ui.resident.forms.FormsListActivity;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The resident's services menu and what it opens: J08. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class ResidentMenuTest {

  @Test
  public void menuMergesWorkOrderServicesAndOpensTheTappedOne() {
    ResidentHostActivity host = AppRun.residentHome();
    FeaturesFragment menu = Features.tap(host, "form");
    // the three work-order services of the settings check are one entry, news and polls another
    List<String> slugs = new ArrayList<>();
    menu.getFeatureServiceCategoryList().forEach(f -> slugs.add(f.getSlug()));
    assertEquals(1, slugs.stream().filter("wom"::equals).count());
    assertEquals(0, slugs.stream().filter(s -> s.equals("nwo") || s.equals("ewo") || s.equals("news")).count());
    assertEquals(1, slugs.stream().filter("mgmt_updt"::equals).count());
    Intent forms = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(FormsListActivity.class.getName(), forms.getComponent().getClassName());
    assertEquals("Forms", forms.getStringExtra("title"));
  }
}
