/*
 * Submits the result-feedback form on click. It logs analytics events for the click, for typed
 * text, for the other option and for each selected tag. It then gathers the fragment's source,
 * scene, category and detail, plus the English text of the selected tags, into a JSON payload with
 * device and version details. The payload is encrypted through TokenUtils and, if that works,
 * posted as an ApiRequest with a FeedbackCallback; FeedbackSubmitBlock is launched on the main
 * dispatcher either way. The fragment's binding and fields are read on every click, so they must
 * be ready before the view can be clicked.
 */
package unnamed;

import a.bd.jniutils.TokenUtils;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.video.timewarp.MyApp;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentResultFeedbackBinding;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResultFeedbackClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    public ResultFeedbackClickListener(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            FbEvent fbEvent = FbEvent.Feedback_Click;
            Analytics.logEvent(fbEvent, EventParams.of("", ""));
            FeedbackFragment feedbackFragment = this.fragment;
            // Typed text wins when present. Blank input with the other option selected is replaced
            // by the localized other-issues string, and blank input without that option stays
            // blank.
            String string = StringUtils2.isBlank(String.valueOf(((FragmentResultFeedbackBinding) feedbackFragment.getBinding()).etInput.getText())) && ((FragmentResultFeedbackBinding) feedbackFragment.getBinding()).otherSelect.isSelected() ? feedbackFragment.getString(R.string.feedback_other_issues) : String.valueOf(((FragmentResultFeedbackBinding) feedbackFragment.getBinding()).etInput.getText());
            Intrinsics.checkNotNull(string);
            if (!StringUtils2.isBlank(String.valueOf(((FragmentResultFeedbackBinding) feedbackFragment.getBinding()).etInput.getText()))) {
                Analytics.logEvent(fbEvent, EventParams.of("", ""));
            }
            if (((FragmentResultFeedbackBinding) feedbackFragment.getBinding()).otherSelect.isSelected()) {
                Analytics.logEvent(fbEvent, EventParams.of("", ""));
            }
            // Logs one event per selected tag with its 1-based position, so the third item logs
            // Tag3; indexOf finds the first equal element.
            Iterator<PhotoFeedbackBean> it = feedbackFragment.items.iterator();
            while (it.hasNext()) {
                PhotoFeedbackBean photoFeedbackBean = (PhotoFeedbackBean) it.next();
                if (photoFeedbackBean.selected) {
                    FbEvent fbEvent2 = FbEvent.Feedback_Click;
                    ArrayList<PhotoFeedbackBean> arrayList = feedbackFragment.items;
                    Analytics.logEvent(fbEvent2, "Tag" + (arrayList.indexOf(photoFeedbackBean) + 1));
                }
            }
            String str = feedbackFragment.source;
            String str2 = feedbackFragment.scene;
            String str3 = feedbackFragment.category;
            String str4 = feedbackFragment.detail;
            ArrayList<PhotoFeedbackBean> arrayList2 = feedbackFragment.items;
            // Keeps the selected items in list order and maps each one to its enContent.
            ArrayList arrayList3 = new ArrayList();
            for (Object obj : arrayList2) {
                if (((PhotoFeedbackBean) obj).selected) {
                    arrayList3.add(obj);
                }
            }
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
            Iterator it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                arrayList4.add(((PhotoFeedbackBean) it2.next()).enContent);
            }
            FeedbackCallback feedbackCallback = new FeedbackCallback();
            // If any of the four fragment fields is null, this throws before any payload is built.
            Intrinsics.checkNotNullParameter(str, "orgImageUrl");
            Intrinsics.checkNotNullParameter(str2, "resultImageUrl");
            Intrinsics.checkNotNullParameter(str3, "effectName");
            Intrinsics.checkNotNullParameter(str4, "typeName");
            DeviceInfoProvider.getDeviceInfo();
            // The format is manufacturer, space, model, slash, OS release.
            String deviceInfo = StringConcat.concat(StringConcat.concat(Build.MANUFACTURER, " ", Build.MODEL), "/", Build.VERSION.RELEASE);
            StringBuilder sb = new StringBuilder();
            Iterator it3 = arrayList4.iterator();
            // Each entry gets a trailing comma unless its first index in the list is the last
            // position.
            while (it3.hasNext()) {
                String str5 = (String) it3.next();
                if (arrayList4.indexOf(str5) == arrayList4.size() - 1) {
                    sb.append(str5);
                } else {
                    sb.append(str5);
                    sb.append(",");
                }
            }
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("function_name", "Time Preview Feedback");
            // Image URLs are added only for non-blank names, each prefixed with a fixed base URL.
            if (!StringUtils2.isBlank(str)) {
                jSONObject.put("image_name", "https://cdn.example/us/".concat(str));
            }
            if (!StringUtils2.isBlank(str2)) {
                jSONObject.put("result_name", "https://cdn.example/us/".concat(str2));
            }
            MyApp.Companion appCompanion = MyApp.Companion;
            int iD = AppSystemUtils.getVersionCode(MyApp.AppScopes.getAppContext());
            String androidId = AppFilesDir.getAndroidId();
            // The message combines the version code, device info, effect name, type, Android ID,
            // the joined tags and the other-issues text, and is stored under other_content.
            StringBuilder msg = MessageBuilder.build(iD, "versionCode:", "; Phone:", deviceInfo, "; effectName:");
            StringBuilderUtils.appendAll(msg, str3, "; type:", str4, "; androidID: ");
            msg.append(androidId);
            msg.append("; messages:");
            msg.append((Object) sb);
            msg.append(";  Other issues:");
            msg.append(string);
            jSONObject.put("other_content", msg.toString());
            TokenUtils tokenUtils = TokenUtils.INSTANCE;
            Context appContext = MyApp.AppScopes.getAppContext();
            String string2 = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
            // The result pairs the encrypted payload with a Long. A null result silently skips the
            // request, but the submit block below still runs.
            kotlin.Pair<String, Long> encryptedPayloadGenerateToken = tokenUtils.encrypt(appContext, AppSystemUtils.getVersionCode(MyApp.AppScopes.getAppContext()), string2);
            if (encryptedPayloadGenerateToken != null) {
                BackgroundPoster.post(new ApiRequest(0, encryptedPayloadGenerateToken, feedbackCallback));
            }
            CoroutineLauncher.launch(AppHelper.getLifecycleScope(feedbackFragment), UiDispatchers.main, new FeedbackSubmitBlock(feedbackFragment, null), 2);
        } catch (Throwable thrown) {
            // Checked exceptions, such as JSONException from put, leave onClick unchanged instead
            // of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
