/*
 * Runs four resident flows from the bottom navigation against the local backend: reading, posting
 * to and filtering the news feed; answering the seeded poll; RSVPing to a seeded event; and
 * replying in a chat. Each test starts at the resident home and moves between fragments and
 * activities by waiting for them to appear. It checks both what the screens show and what the
 * backend stored. Records returned by the backend are read again in each wait, so the tests rely
 * on the app's calls changing those same objects. Some tests edit seeded records before the screen
 * loads.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.ui.common.community.filter.NewsFeedFilterFragment;
import com.garlero.riseliving.ui.common.community.filter.PostTypeFragment;
import com.garlero.riseliving.ui.common.community.newsfeed.AddNewsFeedFragment;
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment;
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment;
import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment;
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment;
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment;
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import server.AppBackend;

/** Jobs a resident starts from the Community tab of the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class CommunityTest {

  /**
   * The feed lists the property's posts; a new post reaches the server as a resident post, tops the feed, and its
   * page shows its text.
   */
  @Test
  public void residentReadsAndPostsToNewsFeed() {
    ResidentHostActivity host = AppRun.residentHome();
    BottomNavigationView nav = host.findViewById(R.id.bottomNavigationView);
    nav.setSelectedItemId(R.id.navigation_community);
    NewsFeedListFragment feed = AppRun.await("the news feed", () -> AppRun.fragment(host, NewsFeedListFragment.class));
    // the seeded poll of the property is in the feed
    AppRun.await("the seeded poll", () -> AppRun.withText(feed.requireView(), "Should the pool open at 6 am?"));

    AppRun.click(AppRun.root(host), R.id.ivAdd);
    AddNewsFeedFragment add = AppRun.await("the new post form", () -> AppRun.fragment(host, AddNewsFeedFragment.class));
    AppRun.type(add.requireView(), R.id.etTitle, "Lost keys");
    AppRun.type(add.requireView(), R.id.etDescription, "Found near the lobby.");
    AppRun.click(add.requireView(), R.id.ivSend);
    // getLatestAlertDialog gives null until an alert exists, so the wait ends on the submitted
    // alert, and its positive button dismisses it.
    AlertDialog done = AppRun.await("the submitted alert", ShadowAlertDialog::getLatestAlertDialog);
    AppRun.clickOn(done.getButton(DialogInterface.BUTTON_POSITIVE));

    AppBackend b = LocalBackendApp.backend();
    // Exactly one post with this title shows that the form was sent once.
    List<JsonObject> posts = b.where("news", n -> "Lost keys".equals(AppBackend.s(n, "title")));
    assertEquals(1, posts.size());
    assertEquals("Found near the lobby.", AppBackend.s(posts.get(0), "content"));
    assertEquals(AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id"), AppBackend.s(posts.get(0), "users_id"));
    // a resident's post is filed under the residents' (general) feed category the app lists
    assertEquals("5787389761f925afa18240c5", AppBackend.s(posts.get(0), "services_category_id"));
    // withText yields the view that carries the text, so the post found in the feed is the one
    // tapped.
    AppRun.clickOn(AppRun.await("the post in the feed", () -> AppRun.withText(feed.requireView(), "Lost keys")));
    // the post's page shows its text
    NewsFeedDetailFragment page = AppRun.shown(host, NewsFeedDetailFragment.class);
    AppRun.await("the post's text", () -> AppRun.withText(page.requireView(), "Found near the lobby."));
    // the filter's post types are drawn: Polls chosen, the feed keeps the poll only
    host.onBackPressed();
    AppRun.click(AppRun.root(host), R.id.ivFilter);
    AppRun.click(AppRun.shown(host, NewsFeedFilterFragment.class).requireView(), R.id.clPostType);
    PostTypeFragment types = AppRun.shown(host, PostTypeFragment.class);
    // The post-type rows are drawn from loaded data, so the Polls row is waited for before it is
    // tapped.
    AppRun.clickOn(AppRun.await("the drawn post types", () -> AppRun.withText(types.requireView(), host.getString(R.string.polls))));
    AppRun.click(types.requireView(), R.id.ivBack);
    AppRun.click(AppRun.shown(host, NewsFeedFilterFragment.class).requireView(), R.id.tvConfirm);
    // Both conditions are needed: the new post gone and the poll still shown proves the filter was
    // applied, not that the feed is empty.
    AppRun.await("the poll only", () -> AppRun.withText(feed.requireView(), "Lost keys") == null
        && AppRun.withText(feed.requireView(), "Should the pool open at 6 am?") != null);
  }

  /** A poll opens from the feed; the chosen answer is counted on the server and the poll then shows its results. */
  @Test
  public void residentAnswersAPoll() {
    ResidentHostActivity host = AppRun.residentHome();
    ((BottomNavigationView) host.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_community);
    NewsFeedListFragment feed = AppRun.await("the news feed", () -> AppRun.fragment(host, NewsFeedListFragment.class));
    AppRun.clickOn(AppRun.await("the seeded poll", () -> AppRun.withText(feed.requireView(), "Should the pool open at 6 am?")));
    PollDetailFragment poll = AppRun.await("the poll's page", () -> AppRun.fragment(host, PollDetailFragment.class));
    RecyclerView answers = poll.requireView().findViewById(R.id.rvAnswer);
    // The seeded poll has two answers; the first row's layout is tapped to choose it.
    AppRun.await("the answers", () -> answers.getChildCount() == 2);
    AppRun.clickOn(answers.getChildAt(0).findViewById(R.id.mainLayout));
    View submit = poll.requireView().findViewById(R.id.btnSubmit);
    // Submit becomes clickable only after an answer is picked.
    AppRun.await("submit to be enabled", submit::isClickable);
    AppRun.clickOn(submit);

    AppBackend b = LocalBackendApp.backend();
    // The seeded poll is the first news record with this category id; its options and answers
    // arrays are read again on each wait.
    JsonObject stored = b.where("news", n -> "56ab40b8d42aba0fd731b1e4".equals(AppBackend.s(n, "services_category_id"))).get(0);
    AppRun.await("the vote on the server", () -> stored.getAsJsonArray("options").get(0).getAsJsonObject().get("votes").getAsInt() == 1);
    // answered: the results are shown and the poll can't be submitted again
    AppRun.await("the results", () -> !submit.isClickable() && AppBackend.is(stored.getAsJsonArray("answers").get(0).getAsJsonObject(),
        "users_id", AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id")));
  }

  /** The events tab lists the property's events (the row's title and its start in the property's zone); the event's
   *  page shows its place, hours and guest already going; RSVP adds the resident to its guests. */
  @Test
  public void residentRsvpsToAnEvent() {
    AppBackend b = LocalBackendApp.backend();
    JsonObject event = b.where("events", e -> "Rooftop movie night".equals(AppBackend.s(e, "title"))).get(0);
    String resident = AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
    // the front desk already said it goes
    event.getAsJsonArray("rsvp_users").add(AppBackend.s(b.userByEmail(AppBackend.STAFF_EMAIL), "_id"));
    // attendee_count is set to 1 to match the one staff id added, so the page shows one guest
    // going and the RSVP should raise the count to 2.
    event.addProperty("attendee_count", 1);

    ResidentHostActivity host = AppRun.residentHome();
    BottomNavigationView nav = host.findViewById(R.id.bottomNavigationView);
    nav.setSelectedItemId(R.id.navigation_community);
    EventListFragment events = AppRun.await("the events tab", () -> AppRun.fragment(host, EventListFragment.class));
    ViewPager pager = AppRun.await("the community pager", () -> host.findViewById(R.id.vpPager));
    // The events list is the community pager's last page.
    pager.setCurrentItem(pager.getAdapter().getCount() - 1);
    TextView title = AppRun.await("the seeded event", () -> AppRun.withText(events.requireView(), "Rooftop movie night"));
    // seeded a week from now, 7 to 9 pm where the property is
    java.time.ZonedDateTime start = java.time.Instant.parse(AppBackend.s(event, "timefrom")).atZone(java.time.ZoneId.of("America/Chicago"));
    assertEquals(19, start.getHour());
    String day = java.time.format.DateTimeFormatter.ofPattern("EEEE, MMM d", java.util.Locale.US).format(start);
    // The row's date is the full weekday, short month and day, followed by " - 07:00 PM".
    assertEquals(day + " - 07:00 PM", ((TextView) ((View) title.getParent()).findViewById(R.id.tvEventDate)).getText().toString());
    AppRun.clickOn(title);
    EventDetailsFragment details = AppRun.await("the event's page", () -> AppRun.fragment(host, EventDetailsFragment.class));
    View page = details.requireView();
    AppRun.await("the place", () -> "Roof deck".contentEquals(((TextView) page.findViewById(R.id.tvEventLocation)).getText()));
    // The page shows the short month and day followed by the 7 to 9 pm span.
    assertEquals(java.time.format.DateTimeFormatter.ofPattern("MMM d", java.util.Locale.US).format(start) + ", 07:00 PM - 09:00 PM",
        ((TextView) page.findViewById(R.id.tvEventDate)).getText().toString());
    TextView guests = page.findViewById(R.id.tvGuestAttending);
    // This is the plural string for a quantity of 1 with the count 1 formatted in, checked only
    // while the guest line is shown.
    AppRun.await("the guest going", () -> guests.isShown() && host.getResources()
        .getQuantityString(R.plurals.event_guest_attending_count, 1, 1).contentEquals(guests.getText()));
    TextView rsvp = page.findViewById(R.id.tvEventRSVP);
    AppRun.await("the RSVP button", () -> rsvp.isShown() && host.getString(R.string.event_rsvp).contentEquals(rsvp.getText()));
    AppRun.clickOn(rsvp);

    // After the tap the resident's id is in rsvp_users and attendee_count has risen from the
    // seeded 1 to 2.
    AppRun.await("the RSVP on the server", () -> AppBackend.is(event, "rsvp_users", resident));
    assertEquals(2, event.get("attendee_count").getAsInt());
    AppRun.await("the going state", () -> host.getString(R.string.event_going).contentEquals(rsvp.getText()));
  }

  /** Messages -> a conversation -> a reply: the message is stored in the conversation on the server. */
  @Test
  public void residentRepliesInAChat() {
    ResidentHostActivity host = AppRun.residentHome();
    // a conversation whose last message has a two-value key but came with one value keeps the server's text
    AppBackend backend = LocalBackendApp.backend();
    JsonObject desk = backend.all("chats").get(0);
    // The first chat supplies the property and the members for the new group, so the same resident
    // sees the group in the list.
    backend.insert("chats", AppBackend.obj("chat_type", "1", "kind", "group", "property_id", AppBackend.s(desk, "property_id"),
        "chat_groupname", "Lobby", "chat_users", desk.get("chat_users"), "chat_admin_users", desk.get("chat_admin_users"),
        "unread_users", new com.google.gson.JsonArray(), "last_message", "Sam Stone removed a member.",
        "message_key", "messages_removed_participant", "message_dynamic_chars", List.of("Sam Stone"), "last_updated", AppBackend.isoNow()));
    ((BottomNavigationView) host.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_message);
    ChatFragment chats = AppRun.await("the conversations", () -> AppRun.fragment(host, ChatFragment.class));
    // Waiting on the stored text checks that the message key with its one dynamic value did not
    // replace last_message.
    AppRun.await("the group's last message", () -> AppRun.withText(chats.requireView(), "Sam Stone removed a member."));
    AppRun.clickOn(AppRun.await("the desk's chat", () -> AppRun.withText(chats.requireView(), "Your parcel is at the front desk.")));
    ChatActivity chat = AppRun.follow(ChatActivity.class);
    AppRun.await("the conversation", () -> AppRun.withText(AppRun.root(chat), "Your parcel is at the front desk."));
    // the header names the other member, from the chat's details (members as objects)
    AppRun.await("the desk's name in the header", () -> "Sam Stone".equals(
        ((android.widget.TextView) AppRun.root(chat).findViewById(R.id.tvName)).getText().toString()));
    // the message box sits at the bottom of the screen
    View box = AppRun.root(chat).findViewById(R.id.commentLayout);
    // The box's bottom equals its parent's height, so it sits at the bottom edge.
    assertEquals(((View) box.getParent()).getHeight(), box.getBottom());
    AppRun.type(AppRun.root(chat), R.id.etComment, "Thanks, on my way!");
    AppRun.click(AppRun.root(chat), R.id.ivSend);

    AppBackend b = LocalBackendApp.backend();
    String resident = AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
    // The reply is found in chat_threads by its text; its chat_id leads to the conversation whose
    // last_message must now be the reply.
    JsonObject reply = AppRun.await("the reply on the server", () -> b.where("chat_threads",
        t -> "Thanks, on my way!".equals(AppBackend.s(t, "message"))).stream().findFirst().orElse(null));
    assertEquals(resident, AppBackend.s(reply, "users_id"));
    assertEquals("Thanks, on my way!", AppBackend.s(b.get("chats", AppBackend.s(reply, "chat_id")), "last_message"));
    // The reply must also appear in the open conversation, not only on the server.
    AppRun.await("the reply in the conversation", () -> AppRun.withText(AppRun.root(chat), "Thanks, on my way!"));
  }
}
