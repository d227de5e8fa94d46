/*
 * Robolectric tests for the pages reached from the fourth tab of the main screen. Each case gets a
 * freshly started backend and a logged-in main screen. The helpers my() and row() open that screen
 * and one of its rows. Each test then drives the UI with AppHost's click, tap, opened and result,
 * and waits with until wherever the outcome arrives later. Several tests finish by reading the
 * backend's accounts table, to prove that a change reached the server and not only the screen.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static com.telvolin.post.AppHost.login;
import static com.telvolin.post.AppHost.nextStarted;
import static com.telvolin.post.AppHost.opened;
import static com.telvolin.post.AppHost.result;
import static com.telvolin.post.AppHost.shown;
import static com.telvolin.post.AppHost.tap;
import static com.telvolin.post.AppHost.text;
import static com.telvolin.post.AppHost.toast;
import static com.telvolin.post.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.telvolin.post.AppHost;
import com.telvolin.post.R;
import com.telvolin.post.server.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The pages reached from the 我的 tab: signature, invitation code, income and expenditure, about. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * The login identity whose profile, invitation code and money records the assertions below
     * expect.
     */
    private static final String PHONE = "13800138000";
    /**
     * Replaced in setUp before every test, so each case reads and changes its own accounts table.
     */
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        // Starting the backend per test rather than per class keeps a saved signature or referrer
        // code from one case out of the next.
        server = AppHost.start();
    }

    /** 李晓梅's main screen on the 我的 tab. */
    private ActivityController<MainActivity> my() throws Exception {
        // MainActivity is built from the intent that login returns and run through setup before
        // the fourth tab is clicked. Waiting for the signature text means the profile has loaded
        // before any caller inspects the screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, login(server, PHONE)).setup();
        click(main.get().findViewById(R.id.ll_main_4));
        until("the profile", () -> shown(main).contains("坚持每天量血压"));
        return main;
    }

    /** Opens the page behind one row of the 我的 tab. */
    private <T extends android.app.Activity> ActivityController<T> row(String name, Class<T> page) throws Exception {
        // The main screen may close when this block ends, because opened returns a separate
        // controller for the page the tap started.
        try (ActivityController<MainActivity> main = my()) {
            tap(main.get().myFragment.getView(), name);
        }
        return opened(page);
    }

    @Test
    public void signatureSavedInTheProfileShowsOnTheMyTab() throws Exception {
        try (ActivityController<MainActivity> main = my()) {
            View edit = main.get().findViewById(R.id.ll_my_fragment_bianji);
            // The edit view is clicked twice before the profile page is expected; opened then
            // picks up the activity that was started.
            click(edit);
            click(edit);
            try (ActivityController<MyInformationActicity> profile = opened(MyInformationActicity.class)) {
                assertTrue(shown(profile).contains("编辑个人资料"));
                assertTrue(shown(profile).contains("坚持每天量血压"));
                // The sex_ll row leads to the signature editor, as the following opened call
                // shows.
                click(profile.get().findViewById(R.id.sex_ll));
                try (ActivityController<TextActivity> signature = opened(TextActivity.class)) {
                    EditText field = signature.get().findViewById(R.id.et_names1);
                    assertEquals("坚持每天量血压", field.getText().toString());
                    field.setText("早睡早起");
                    click(signature.get().findViewById(R.id.ll_save));
                    // The save toast is read only after the editor finishes, since the editor
                    // closes once the server has answered.
                    until("the save", () -> signature.get().isFinishing());
                    assertEquals("提交成功", toast());
                    // Passing the editor's result back to the profile page is what makes the new
                    // signature appear there.
                    result(signature, profile.get());
                }
                assertTrue(shown(profile).contains("早睡早起"));
                click(profile.get().findViewById(R.id.ll_title_left));
                result(profile, main.get());
            }
            // The tab shows the name and the signature on consecutive lines, so this match pins
            // the new text directly under the name.
            until("the new signature", () -> shown(main).contains("李晓梅\n早睡早起"));
        }
        // The table holds the logged-in account at index 0, so this reads that user's stored
        // signature.
        assertEquals("早睡早起", server.table("accounts").get(0).getAsJsonObject().get("signature").getAsString());
    }

    @Test
    public void referrersCodeIsSavedAndThenShownInPlaceOfTheField() throws Exception {
        try (ActivityController<InvitationCodeActivity> invite = row("我的邀请码", InvitationCodeActivity.class)) {
            until("my code", () -> shown(invite).contains("LXM2001"));
            ((EditText) invite.get().findViewById(R.id.editTextNumber)).setText("ZW2002");
            click(invite.get().findViewById(R.id.ll_queding));
            try (ActivityController<InvitationCodeDialogActivity> confirm = opened(InvitationCodeDialogActivity.class)) {
                assertTrue(shown(confirm).contains("ZW2002"));
                click(confirm.get().findViewById(R.id.ll_dialogyan_confirm));
                until("the answer", () -> confirm.get().isFinishing());
                result(confirm, invite.get());
            }
            // After a successful save, the entry field is hidden and the saved code is shown as
            // plain text instead.
            assertEquals(View.GONE, invite.get().findViewById(R.id.editTextNumber).getVisibility());
            assertTrue(shown(invite).contains("ZW2002"));
        }
        assertEquals("ZW2002", server.table("accounts").get(0).getAsJsonObject().get("referrerInvitationCode").getAsString());
    }

    @Test
    public void emptyOrOwnInvitationCodeIsRefused() throws Exception {
        try (ActivityController<InvitationCodeActivity> invite = row("我的邀请码", InvitationCodeActivity.class)) {
            until("my code", () -> shown(invite).contains("LXM2001"));
            click(invite.get().findViewById(R.id.ll_queding));
            assertEquals("如有推荐人，请填写推荐人的邀请码", toast());
            // No activity was started, so the empty-field check runs before any confirmation
            // dialog opens.
            assertNull(nextStarted());

            ((EditText) invite.get().findViewById(R.id.editTextNumber)).setText("LXM2001");
            click(invite.get().findViewById(R.id.ll_queding));
            try (ActivityController<InvitationCodeDialogActivity> confirm = opened(InvitationCodeDialogActivity.class)) {
                click(confirm.get().findViewById(R.id.ll_dialogyan_confirm));
                // The user's own code passes the first step and is refused only after
                // confirmation, so the field stays visible afterwards.
                until("the refusal", () -> confirm.get().isFinishing());
                assertEquals("不能填写自己的邀请码", toast());
                result(confirm, invite.get());
            }
            assertEquals(View.VISIBLE, invite.get().findViewById(R.id.editTextNumber).getVisibility());

            ((EditText) invite.get().findViewById(R.id.editTextNumber)).setText("ZW2002");
            click(invite.get().findViewById(R.id.ll_queding));
            try (ActivityController<InvitationCodeDialogActivity> confirm = opened(InvitationCodeDialogActivity.class)) {
                // Stopping the server before confirming forces the request to fail, which the
                // failure toast reports.
                server.stop();
                click(confirm.get().findViewById(R.id.ll_dialogyan_confirm));
                until("the failure", () -> "提交数据失败".equals(toast()));
            }
        }
        // Neither refusal nor the failed request changed the stored referrer code, which stays an
        // empty string.
        assertEquals("", server.table("accounts").get(0).getAsJsonObject().get("referrerInvitationCode").getAsString());
    }

    @Test
    public void incomeAndExpenditureShowTotalsAndRecords() throws Exception {
        try (ActivityController<RevenueExpenditureActivity> money = row("收支", RevenueExpenditureActivity.class)) {
            until("the records", () -> shown(money).contains("就医陪同"));
            // Totals use two decimals, each followed by its label: income 10.00 minus expenditure
            // 120.00 gives a balance of -110.00.
            assertTrue(shown(money).contains("10.00\n收入(元)\n120.00\n支出(元)\n-110.00\n结余(元)"));
            // Each record reads title, then amount with one decimal and 元, then its time.
            assertTrue(shown(money).contains("邀请奖励\n10.0元\n2024-03-11 15:02"));
            assertTrue(shown(money).contains("就医陪同\n120.0元\n2024-03-10 09:31"));
        }
    }

    @Test
    public void aboutShowsTheVersionAndOpensEachAgreement() throws Exception {
        try (ActivityController<AboutActivity> about = row("关于", AboutActivity.class)) {
            assertTrue(shown(about).contains("Version 1.7.0"));
            // Each pair holds the row label to tap and a text that must appear on the agreement
            // page it opens.
            String[][] agreements = {{"用户协议", "用户协议正文"}, {"隐私保护指引", "隐私保护指引正文"}, {"医疗免责协议", "医疗免责协议正文"}};
            for (String[] agreement : agreements) {
                // Tapping through the decor view searches the whole About window for the label
                // text.
                tap(about.get().getWindow().getDecorView(), agreement[0]);
                try (ActivityController<AgreementActivity> page = opened(AgreementActivity.class)) {
                    // The agreement page starts with the back label followed by the tapped title,
                    // so this confirms the right agreement opened.
                    assertTrue(shown(page).startsWith("返回\n" + agreement[0] + "\n"));
                    assertTrue(shown(page).contains(agreement[1]));
                }
            }
        }
    }
}
