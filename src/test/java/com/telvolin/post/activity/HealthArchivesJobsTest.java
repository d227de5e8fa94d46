/*
 * Drives the health-archive, case-record, orders, report, tongue-check and record-application
 * screens under Robolectric. Each test opens an activity with the intent a caller would send and
 * asserts on the texts its window shows. Screens are chained by taking the intent the previous
 * screen started and opening the named activity with it, so one test checks both where a tap leads
 * and what the next screen renders. Visible text is gathered by walking the decor view depth
 * first, so assertions on runs of lines depend on layout order. Before each test, setUp clears the
 * fragments' static fields and then starts the app host.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static com.telvolin.post.AppHost.nextStarted;
import static com.telvolin.post.AppHost.opened;
import static com.telvolin.post.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvolin.post.AppHost;
import com.telvolin.post.R;
import com.telvolin.post.fragment.ArchivesCaseFragment;
import com.telvolin.post.fragment.ArchivesHomeDianFragment;
import com.telvolin.post.fragment.ArchivesHomeFragment;
import com.telvolin.post.fragment.ArchivesHomeListFragment;
import com.telvolin.post.fragment.ArchivesHomeTextFragment;
import com.telvolin.post.fragment.ArchivesRecordsFragment;
import com.telvolin.post.fragment.CaseInfomationAdmissionFragment;
import com.telvolin.post.fragment.CaseInfomationDischargeFragment;
import com.telvolin.post.fragment.CaseInfomationHospitalizationFragment;
import com.telvolin.post.fragment.DiagnosticAnalysis1Fragment1;
import com.telvolin.post.fragment.DiagnosticAnalysis1Fragment2;
import com.telvolin.post.fragment.DiagnosticAnalysis1Fragment3;
import com.telvolin.post.fragment.Healthyarchives2LeftFragment;
import com.telvolin.post.fragment.SupplementaryExaminationFragment;
import com.telvolin.post.host.HostCamera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** The health archives, case records and reports, from the screens that open them. */
@RunWith(RobolectricTestRunner.class)
public class HealthArchivesJobsTest {

    /**
     * The static fields outlive a single test in the same JVM, so they are reset before
     * AppHost.start() brings the app up. This way no screen built in this test finds an instance a
     * previous test left behind.
     */
    @Before
    public void setUp() throws Exception {
        // a fresh process: the archive screens' fragments are singletons
        ArchivesCaseFragment.fragment = null;
        ArchivesHomeFragment.fragment = null;
        ArchivesRecordsFragment.fragment = null;
        ArchivesHomeListFragment.fragment = null;
        ArchivesHomeTextFragment.fragment = null;
        ArchivesHomeDianFragment.fragment = null;
        Healthyarchives2LeftFragment.fragment = null;
        CaseInfomationAdmissionFragment.fragment = null;
        CaseInfomationHospitalizationFragment.fragment = null;
        CaseInfomationDischargeFragment.fragment = null;
        SupplementaryExaminationFragment.fragment = null;
        DiagnosticAnalysis1Fragment1.fragment = null;
        DiagnosticAnalysis1Fragment2.fragment = null;
        DiagnosticAnalysis1Fragment3.fragment = null;
        AppHost.start();
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so its
     * views exist before any assertion. The controller is returned so callers can close it, as the
     * try-with-resources blocks do.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The screen the app started last, opened with the app's own intent. */
    private static <T extends Activity> ActivityController<T> next(Class<T> screen) {
        // The component check fails the test when a tap led somewhere else, before the wrong
        // screen is ever built.
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    private static String shown(ActivityController<? extends Activity> screen) {
        // Everything visible in the activity's window, in layout order, joined as one string.
        // Tests compare runs of lines, such as a label followed by its value.
        return seen(screen.get().getWindow().getDecorView());
    }

    /** The non-empty texts a user sees in a view tree, one a line. */
    private static String seen(View v) {
        // A view that is not VISIBLE drops its whole subtree, even children that are themselves
        // marked visible.
        if (v.getVisibility() != View.VISIBLE) return "";
        // A TextView is treated as a leaf, and subclasses such as Button and EditText count too.
        // Its text goes in only when non-empty, so empty labels add no blank lines.
        if (v instanceof TextView) return ((TextView) v).length() > 0 ? ((TextView) v).getText() + "\n" : "";
        StringBuilder b = new StringBuilder();
        // Children are visited in index order. For a plain View that is not a group the loop never
        // runs and the result is empty.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(seen(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /**
     * The decor view is the root given to tap, so a label can be found anywhere in the window.
     */
    private static View root(ActivityController<? extends Activity> screen) {
        return screen.get().getWindow().getDecorView();
    }

    /** A case record opened as a case row opens it (its list is empty in this version), the waiting dialog put away with Back. */
    private static ActivityController<CaseInfomationActivity> caseRecord() {
        // The casename extra is the text the record test later expects to find on screen.
        ActivityController<CaseInfomationActivity> c = open(CaseInfomationActivity.class,
                new Intent().putExtra("id", "C1").putExtra("casename", "高血压病历"));
        // Cancelling the latest dialog plays the user pressing Back on the waiting dialog. If the
        // screen had shown no dialog, getLatestDialog would return null and this call would throw.
        ShadowDialog.getLatestDialog().cancel();
        return c;
    }

    @Test
    public void hubGreyTileSaysNoDataCaseTabIsEmptyAndVitalSignsOpen() {
        // The hub opens with an empty intent. The tile labelled 部位症状 only toasts that it has no
        // data. The right title tab shows the case list, which reads 暂无病历 when empty. Back on the
        // left tab, the 数值体征 tile starts NumericalSignsActivity, checked by class name only.
        try (ActivityController<HealthyArchives2Activity> hub = open(HealthyArchives2Activity.class, new Intent())) {
            tap(root(hub), "部位症状");
            assertEquals("[部位症状]暂无数据", AppHost.toast());
            click(hub.get().findViewById(R.id.ll_titleclick_right));
            // The visible text is passed as the assertion message, so a failure prints everything
            // the screen showed.
            assertTrue(shown(hub), shown(hub).contains("暂无病历"));
            click(hub.get().findViewById(R.id.ll_titleclick_left));
            tap(root(hub), "数值体征");
            assertEquals(NumericalSignsActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void archiveHomeShowsTheProfileAndARecordsSectionSelectsItsTag() {
        try (ActivityController<HealthyArchivesActivity> archive = open(HealthyArchivesActivity.class, new Intent())) {
            // The profile values are separate TextViews printed one after another. The contains
            // check fails if anything visible sits between them.
            assertTrue(shown(archive), shown(archive).contains("张三\n32岁\n165cm\n55kg"));
            click(archive.get().findViewById(R.id.ll_place_zh));
            // This tap starts the records screen. next() opens that screen below, after the try
            // block has closed the archive controller.
            tap(root(archive), "生物学特征");
        }
        try (ActivityController<ArchivesHomeRecordsActivity> records = next(ArchivesHomeRecordsActivity.class)) {
            // The records screen lists the section title and then its tags, with 全部 first.
            assertTrue(shown(records), shown(records).contains("生物学特征\n全部\n血型\n过敏史"));
            tap(root(records), "血型");
            // Child 1 of the title row holds the tag just tapped, since 全部 sits at index 0. The
            // selected tag's text must be drawn in the white colour resource.
            TextView tag = (TextView) ((ViewGroup) records.get().findViewById(R.id.ll_archiveshomerecords_title))
                    .getChildAt(1).findViewById(R.id.tv_archiveshomerecords_text);
            assertEquals(records.get().getColor(R.color.white), tag.getCurrentTextColor());
        }
    }

    @Test
    public void caseRecordShowsItsThreePagesAndTheSupplementaryTab() {
        try (ActivityController<CaseInfomationActivity> c = caseRecord()) {
            assertTrue(shown(c), shown(c).contains("高血压病历"));
            // The first page lists the history headings through 确定诊断. ll_place_zh brings the
            // admission-to-discharge headings, and ll_place_qh the page holding the 长期医嘱单 row.
            assertTrue(shown(c), shown(c).contains("现病史\n既往史\n个人史\n确定诊断"));
            click(c.get().findViewById(R.id.ll_place_zh));
            assertTrue(shown(c), shown(c).contains("入院情况\n入院诊断\n诊疗经过\n出院诊断"));
            click(c.get().findViewById(R.id.ll_place_qh));
            assertTrue(shown(c), shown(c).contains("长期医嘱单"));
        }
    }

    @Test
    public void textPageAndSlideOutPanelsShowWhatTheirCallerSends() {
        try (ActivityController<ArchivesTextActivity> text = open(ArchivesTextActivity.class,
                new Intent().putExtra("page_type", 0).putExtra("values", "反复头晕3年，加重1周。"))) {
            // page_type 0 gives the 现病史 heading, and the values extra appears under it unchanged.
            assertTrue(shown(text), shown(text).contains("现病史\n反复头晕3年，加重1周。"));
        }
        try (ActivityController<LeftSlideOutActivity2> list = open(LeftSlideOutActivity2.class,
                new Intent().putExtra("page_status", 1).putExtra("page_type", 3))) {
            // No values extra is sent here, yet the blood pressure readings appear, so this list's
            // rows do not come from the intent.
            assertTrue(shown(list), shown(list).contains("收缩压\n118\n舒张压\n76"));
        }
        try (ActivityController<LeftSlideOutActivity2> panel = open(LeftSlideOutActivity2.class,
                new Intent().putExtra("page_status", 2).putExtra("page_type", 2).putExtra("values", "原发性高血压2级"))) {
            // page_status 2 shows the values text under the heading picked by page_type 2. A click
            // on the outer ll_archiveshomelist_alls layout finishes the panel.
            assertTrue(shown(panel), shown(panel).contains("确定诊断\n原发性高血压2级"));
            click(panel.get().findViewById(R.id.ll_archiveshomelist_alls));
            assertTrue(panel.get().isFinishing());
        }
        try (ActivityController<LeftSlideOutActivity3> viewer = open(LeftSlideOutActivity3.class, new Intent().putExtra("page_status", -1))) {
            click(viewer.get().findViewById(R.id.ll_leftslideoutactivity3_alls));
            assertTrue("a tap on the backdrop closes the viewer", viewer.get().isFinishing());
        }
    }

    @Test
    public void ordersSheetListsEachOrderAndSaysWhenThereIsNone() {
        try (ActivityController<CaseInfomationActivity> c = caseRecord()) {
            click(c.get().findViewById(R.id.ll_place_qh));
            // The sheet opened from the record carries no orders, so it must show 暂无医嘱.
            tap(root(c), "长期医嘱单");
        }
        try (ActivityController<LongTermMedicalOrderActivity> none = next(LongTermMedicalOrderActivity.class)) {
            assertTrue(shown(none), shown(none).contains("长期医嘱单"));
            assertTrue(shown(none), shown(none).contains("暂无医嘱"));
        }
        // Orders travel as a JSON string in the values extra, nested under response.data. Each
        // entry has start and end time strings, a content and a remark.
        String orders = "{\"response\":{\"data\":["
                + "{\"startTime\":\"1710460800000\",\"endTime\":\"1711065600000\",\"content\":\"硝苯地平控释片 30mg\",\"remark\":\"早餐后服用\"},"
                + "{\"startTime\":\"1710547200000\",\"endTime\":\"1710806400000\",\"content\":\"低盐低脂饮食\",\"remark\":\"每日食盐不超过5克\"}]}}";
        try (ActivityController<LongTermMedicalOrderActivity> sheet = open(LongTermMedicalOrderActivity.class,
                new Intent().putExtra("title", "长期医嘱单").putExtra("values", orders))) {
            String shown = shown(sheet);
            // The first content is matched together with its trailing newline, so its TextView
            // must end right there.
            assertTrue(shown, shown.contains("硝苯地平控释片 30mg\n") && shown.contains("早餐后服用") && shown.contains("低盐低脂饮食"));
        }
    }

    @Test
    public void supplementaryTabShowsItsPageInsteadOfTheRecords() {
        try (ActivityController<CaseInfomationActivity> c = caseRecord()) {
            click(c.get().findViewById(R.id.ll_titleclick_right));
            // The right title tab hides the left container outright, as GONE rather than
            // INVISIBLE. The right container, read on its own with seen(), says 暂无检查记录.
            assertEquals(View.GONE, c.get().findViewById(R.id.ll_caseinfomation_view_left).getVisibility());
            assertTrue(seen(c.get().findViewById(R.id.ll_caseinfomation_view_right)).contains("暂无检查记录"));
        }
    }

    @Test
    public void reportViewerShowsFindingsOpinionDoctorsAndUnfoldsTheHeader() {
        // The report comes in as JSON in values. It holds patient fields, a CT number, department,
        // position, creation time, opinion, two doctors and a list of findings, each a title plus
        // a content.
        String report = "{\"response\":{\"id\":\"CT901\",\"name\":\"李晓梅\",\"sex\":\"女\",\"age\":\"34\",\"imagesCount\":\"2\","
                + "\"ctCode\":\"CT20240316001\",\"department\":\"心内科\",\"inspectionPosition\":\"胸部\",\"createDate\":\"1710547200000\","
                + "\"diagnosticOpinion\":\"双肺未见明显异常\",\"doctor\":\"赵磊\",\"reviewDoctor\":\"王建国\",\"imageSeesReportContents\":["
                + "{\"title\":\"肺野\",\"content\":\"双肺纹理清晰\"},{\"title\":\"纵隔\",\"content\":\"纵隔居中\"}]}}";
        try (ActivityController<ReportActivity> viewer = open(ReportActivity.class,
                new Intent().putExtra("page_name", "胸部CT").putExtra("values", report))) {
            String shown = shown(viewer);
            // Findings print as title then content for each entry, in list order, between the 影像所见
            // and 诊断意见 headings.
            assertTrue(shown, shown.contains("影像所见\n肺野\n双肺纹理清晰\n纵隔\n纵隔居中\n诊断意见\n双肺未见明显异常"));
            assertTrue(shown, shown.contains("赵磊") && shown.contains("王建国") && shown.contains("CT号\nCT20240316001"));
            View table = viewer.get().findViewById(R.id.tl_acchivescase_view);
            // The header table starts GONE, so shown() left its rows out. The unfold click makes
            // it VISIBLE, and seen(table) can then find the position after its label.
            assertEquals(View.GONE, table.getVisibility());
            click(viewer.get().findViewById(R.id.ll_routinephysicalexamination_shangxia));
            assertEquals(View.VISIBLE, table.getVisibility());
            assertTrue(seen(table).contains("检查部位\n胸部"));
        }
    }

    @Test
    public void tongueCheckEndsInItsAnalysisWhoseCarePlanRowOpensItsPanel() throws Exception {
        // The camera is installed on the application before the screen that uses it is built.
        HostCamera.install(RuntimeEnvironment.getApplication());
        try (ActivityController<LocationDetectionActivity> check = open(LocationDetectionActivity.class, new Intent().putExtra("code", ""))) {
            TextureView preview = check.get().findViewById(R.id.textureView);
            preview.setSurfaceTexture(new SurfaceTexture(false));
            // The test attaches a surface texture and calls the screen's own listener itself with
            // a 1080 by 1920 size, as a phone would once the view is on screen.
            preview.getSurfaceTextureListener().onSurfaceTextureAvailable(preview.getSurfaceTexture(), 1080, 1920);
            click(check.get().findViewById(R.id.ll_locationdetection_shexiang));
            click(check.get().findViewById(R.id.ll_locationdetection_submit));
            try (ActivityController<DiagnosticAnalysis1Activity> analysis = opened(DiagnosticAnalysis1Activity.class)) {
                // Coating names and their percentages come as name-then-percentage pairs, in the
                // order the screen lays them out.
                assertTrue(shown(analysis), shown(analysis).contains("浅黄苔\n44%\n薄苔\n91%"));
                assertTrue(shown(analysis), shown(analysis).contains("经络保健\n常见的症状为食欲低下"));
                // 调理方案 swaps in the care-plan rows. Tapping 体育锻炼 starts LeftSlideOutActivity2,
                // which is opened only after the analysis controller has closed.
                tap(root(analysis), "调理方案");
                assertTrue(shown(analysis), shown(analysis).contains("理疗养生\n体育锻炼\n适宜食物\n生活起居"));
                tap(root(analysis), "体育锻炼");
            }
            try (ActivityController<LeftSlideOutActivity2> panel = next(LeftSlideOutActivity2.class)) {
                assertTrue(shown(panel), shown(panel).contains("体育锻炼\n运动建议\n脾胃乃人体中气之所在"));
            }
            // a second analysis starts from the label 开始分析, which the first one left clickable
            AppHost.settle();
            click(check.get().findViewById(R.id.textView67));
            // The second analysis is only opened and closed. opened() failing here would mean the
            // label no longer starts one.
            opened(DiagnosticAnalysis1Activity.class).close();
        }
    }

    @Test
    public void applicationTakesThePickedDateBackThroughSupplementaryInfo() {
        // These two controllers sit outside try blocks because they stay open across several
        // result hand-offs; they are closed by hand at the end.
        ActivityController<HealthRecordsApplyActivity> apply = open(HealthRecordsApplyActivity.class,
                new Intent().putExtra("doctorID", "D3001").putExtra("diseaseID", "K1").putExtra("caseModelID", "M1"));
        // With nothing filled in, ll_healthrecordsapply_dd is GONE and the submit click only
        // toasts, asking for 补充信息.
        assertEquals(View.GONE, apply.get().findViewById(R.id.ll_healthrecordsapply_dd).getVisibility());
        click(apply.get().findViewById(R.id.ll_healthrecordsapply_click));
        assertEquals("请填写\"补充信息\"", AppHost.toast());
        click(apply.get().findViewById(R.id.ll_healthrecordsview_bcxx));
        // The request's intent is kept so receiveResult can later match the result to this
        // request's code.
        IntentForResult toInfo = shadowOf(apply.get()).getNextStartedActivityForResult();
        ActivityController<SupplementaryInformationActivity> info = open(SupplementaryInformationActivity.class, toInfo.intent);
        click(info.get().findViewById(R.id.ll_healthrecordsapply_click));
        // The info screen's submit demands 日期选择 before anything else.
        assertEquals("请完成\"日期选择\"", AppHost.toast());
        click(info.get().findViewById(R.id.ll_supplementaryinformation_list_bj));
        IntentForResult toDate = shadowOf(info.get()).getNextStartedActivityForResult();
        try (ActivityController<SelectDateActivity> date = open(SelectDateActivity.class, toDate.intent)) {
            click(date.get().findViewById(R.id.ll_selectdate_nian_jian));
            // The date label is read after one click on ll_selectdate_nian_jian, so the info
            // screen can be checked for the same text.
            String picked = ((TextView) date.get().findViewById(R.id.tv_selectdate_date)).getText().toString();
            click(date.get().findViewById(R.id.coursdaydate_queding));
            // The result code and intent that the date screen set on confirm are delivered to info
            // by hand, because Robolectric does not pass results between activities.
            shadowOf(info.get()).receiveResult(toDate.intent, shadowOf(date.get()).getResultCode(), shadowOf(date.get()).getResultIntent());
            assertTrue(shown(info), shown(info).contains(picked));
        }
        click(info.get().findViewById(R.id.ll_healthrecordsapply_click));
        // Once info's submit passes, its result is delivered the same way. apply then shows 查看档案,
        // the submit stays VISIBLE and ll_healthrecordsapply_dd stays GONE.
        shadowOf(apply.get()).receiveResult(toInfo.intent, shadowOf(info.get()).getResultCode(), shadowOf(info.get()).getResultIntent());
        assertTrue(shown(apply), shown(apply).contains("查看档案"));
        assertEquals(View.VISIBLE, apply.get().findViewById(R.id.ll_healthrecordsapply_click).getVisibility());
        assertEquals(View.GONE, apply.get().findViewById(R.id.ll_healthrecordsapply_dd).getVisibility());
        info.close();
        apply.close();
    }
}
