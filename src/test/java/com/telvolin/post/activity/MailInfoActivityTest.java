/*
 * A Robolectric test of a friend's contact card: giving the friend a tag through the text editor
 * page, and the tag still being shown when the card is opened again. The editor's result is handed
 * back to the card by hand, through the shadows.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.telvolin.post.AppHost;
import com.telvolin.post.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** A friend's contact card and the tag the patient gives them. */
@RunWith(RobolectricTestRunner.class)
public class MailInfoActivityTest {

    @Test
    public void friendsTagIsSavedForThemAndShownBesideTheirName() throws Exception {
        // The returned server is not needed; starting AppHost sets up the app and backend the card
        // talks to.
        AppHost.start();
        // the friend's row in the 朋友 list sends this
        Bundle friend = new Bundle();
        friend.putInt("type", 1);
        friend.putInt("pagetype", 1);
        friend.putString("userid", "P2002");
        friend.putString("name", "张伟");
        friend.putString("imid", "patient_2002");
        friend.putString("phone", "13900139000");
        // The card is built only from these extras, with no login done in this test.
        try (ActivityController<MailInfoActivity> card =
                     Robolectric.buildActivity(MailInfoActivity.class, new Intent().putExtras(friend)).setup()) {
            // Tagging is offered for this friend card, so the row must be visible before it is
            // clicked.
            assertTrue(card.get().findViewById(R.id.ys_baizu_ll).isShown());
            click(card.get().findViewById(R.id.ys_baizu_ll));
            // Captures the intent and request code the card used, so the result can be returned to
            // it below.
            ShadowActivity.IntentForResult edit = shadowOf(card.get()).getNextStartedActivityForResult();
            try (ActivityController<TextActivity> text = Robolectric.buildActivity(TextActivity.class, edit.intent).setup()) {
                ((EditText) text.get().findViewById(R.id.et_names1)).setText("社区健康群");
                click(text.get().findViewById(R.id.ll_save));
                // The two controllers don't pass results to each other, so the editor's result
                // code and intent are fed back to the card through its shadow.
                shadowOf(card.get()).receiveResult(edit.intent, shadowOf(text.get()).getResultCode(),
                        shadowOf(text.get()).getResultIntent());
            }
            assertEquals("张伟(社区健康群)", ((TextView) card.get().findViewById(R.id.tv_selectuser_name)).getText().toString());
        }
        // opened again from the list, the card still shows the tag
        try (ActivityController<MailInfoActivity> again =
                     Robolectric.buildActivity(MailInfoActivity.class, new Intent().putExtras(friend)).setup()) {
            // This card is built from the same extras, which hold no tag, so the tag must have
            // been stored when it was saved.
            assertEquals("张伟(社区健康群)", ((TextView) again.get().findViewById(R.id.tv_selectuser_name)).getText().toString());
        }
    }
}
