/*
 * Builds a help screen that shows a fixed list of questions and answers in a RecyclerView.
 * onCreate wires the back and feedback buttons, creates a FaqAdapter with two item delegates,
 * attaches it to the list, and then assembles one section header plus four questions from string
 * and drawable resources. Each answer is a list of AnswerBlocks, either text or image. Some text
 * blocks carry a colored clickable span over a phrase found inside the paragraph, and each span
 * routes taps to an action object that holds this activity. The finished list is handed to the
 * adapter once, in a single setItems call at the end.
 */
package com.video.timewarp.activity;

import android.os.Bundle;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.databinding.ActivityQaBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.AnswerBlock;
import unnamed.BaseAdapter;
import unnamed.BaseBindingActivity;
import unnamed.BaseViewModel;
import unnamed.ClickDispatcher;
import unnamed.ColoredClickableSpan;
import unnamed.ContactUsClickAction;
import unnamed.FaqAdapter;
import unnamed.FaqItem;
import unnamed.ItemTypeResolver;
import unnamed.MusicLocalPresenter;
import unnamed.QAClickAction;
import unnamed.QuestionDelegate;
import unnamed.SectionDividerDecoration;
import unnamed.SectionHeaderDelegate;
import unnamed.Strings;
import unnamed.TapHereClickAction;
import kotlin.jvm.internal.Intrinsics;

public final class QAActivity extends BaseBindingActivity {
    public static final String KEY = Strings.get("",
            "");
    /**
     * Holds the same string as KEY, so either name gives the same value.
     */
    public static final String tag = KEY;
    /**
     * Assigned in onCreate; the same instance is set on rvQA and later receives the items, so the
     * list shows whatever this adapter holds.
     */
    public FaqAdapter adapter;

    @Override
    public final String getTAG() {
        return Strings.get("", "");
    }

    @Override
    public final ViewBinding getViewBinding() {
        // The inflated binding goes to the base class; onCreate reaches it again through
        // getMBinding with a cast to ActivityQaBinding.
        ActivityQaBinding binding = ActivityQaBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, Strings.get("", ""));
        return binding;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return new MusicLocalPresenter();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((ActivityQaBinding) getMBinding()).ivBack.setOnClickListener(view -> finish());
        ((ActivityQaBinding) getMBinding()).fabFeedback.setOnClickListener(new ClickDispatcher(this, 2));
        // The adapter starts with no data; the real items arrive through setItems at the end of
        // onCreate.
        FaqAdapter faqAdapter = new FaqAdapter(null);
        // The resolver decides, for each FaqItem, which registered key (0 or 1) renders it, so the
        // header and question rows get different delegates.
        faqAdapter.itemTypeResolver = new ItemTypeResolver();
        faqAdapter.addItemProvider(0, new SectionHeaderDelegate());
        // The question delegate gets a reference to the adapter it belongs to.
        faqAdapter.addItemProvider(1, new QuestionDelegate(faqAdapter));
        this.adapter = faqAdapter;
        ((ActivityQaBinding) getMBinding()).rvQA.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityQaBinding) getMBinding()).rvQA.addItemDecoration(new SectionDividerDecoration());
        RecyclerView recyclerView = ((ActivityQaBinding) getMBinding()).rvQA;
        FaqAdapter faqAdapter2 = this.adapter;
        if (faqAdapter2 == null) {
            Intrinsics.throwUninitializedProperty(Strings.get("", ""));
            throw null;
        }
        recyclerView.setAdapter(faqAdapter2);
        BaseAdapter baseAdapter = this.adapter;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedProperty(Strings.get("", ""));
            throw null;
        }
        String string = getString(R.string.qa_section_pro);
        Intrinsics.checkNotNullExpressionValue(string, Strings.get("", ""));
        FaqItem.FaqSection faqSection = new FaqItem.FaqSection(string);
        String manageTitle = getString(R.string.qa_manage_subscription_title);
        Intrinsics.checkNotNullExpressionValue(manageTitle, Strings.get("", ""));
        String manageContent = getString(R.string.qa_manage_subscription_content);
        Intrinsics.checkNotNullExpressionValue(manageContent, Strings.get("", ""));
        // Answer order is fixed: the text first, then the two screenshots in the order listed.
        List manageBlocks = CollectionsKt.listOf(new AnswerBlock[]{new AnswerBlock.TextBlock(manageContent, 6),
                new AnswerBlock.ImageBlock(R.drawable.icon_qa_cancel_pro_1),
                new AnswerBlock.ImageBlock(R.drawable.icon_qa_cancel_pro_2)});
        FaqItem.FaqQuestion manageQuestion = new FaqItem.FaqQuestion(manageTitle, manageBlocks);
        String restoreTitle = getString(R.string.qa_restore_purchase_title);
        Intrinsics.checkNotNullExpressionValue(restoreTitle, Strings.get("", ""));
        String restoreContent = getString(R.string.qa_restore_purchase_content);
        Intrinsics.checkNotNullExpressionValue(restoreContent, Strings.get("", ""));
        List restoreBlocks = CollectionsKt.listOf(new AnswerBlock.TextBlock(restoreContent, 6));
        FaqItem.FaqQuestion restoreQuestion = new FaqItem.FaqQuestion(restoreTitle, restoreBlocks);
        String forgotTitle = getString(R.string.qa_forgot_cancel_title);
        Intrinsics.checkNotNullExpressionValue(forgotTitle, Strings.get("", ""));
        // One color serves both links in the forgot-to-cancel answer.
        int linkColor = ContextCompat.getColor(this, R.color.tab_color_checked);
        String forgotIntro = getString(R.string.qa_forgot_cancel_intro);
        Intrinsics.checkNotNullExpressionValue(forgotIntro, Strings.get("", ""));
        String step1 = getString(R.string.qa_forgot_cancel_step1);
        Intrinsics.checkNotNullExpressionValue(step1, Strings.get("", ""));
        String refundForm = getString(R.string.qa_google_play_refund_form);
        Intrinsics.checkNotNullExpressionValue(refundForm, Strings.get("", ""));
        // Turn the matched phrase into a colored, clickable link
        SpannableString step1Text = new SpannableString(step1);
        // This is a case-sensitive search for the first match only. For example, step1 "Use the
        // refund form" with refundForm "refund form" gives refundStart 8. If the phrase is
        // missing, for instance in a translation, the result is -1 and the text stays plain.
        int refundStart = StringsKt.indexOf(step1, refundForm, 0, false);
        if (refundStart >= 0) {
            QAClickAction refundAction = new QAClickAction(this);
            // The span runs from start to start plus phrase length, so the example above covers
            // indices 8 to 19. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
            // either edge is not added to the link.
            step1Text.setSpan(new ColoredClickableSpan(refundAction, linkColor), refundStart, refundForm.length() + refundStart, 33);
        }
        String outro = getString(R.string.qa_forgot_cancel_outro);
        Intrinsics.checkNotNullExpressionValue(outro, Strings.get("", ""));
        String contactUs = getString(R.string.qa_contact_us);
        Intrinsics.checkNotNullExpressionValue(contactUs, Strings.get("", ""));
        SpannableString outroText = new SpannableString(outro);
        // This follows the same pattern as the refund link: the first case-sensitive match of the
        // contact phrase inside the outro, skipped if it is absent.
        int contactUsStart = StringsKt.indexOf(outro, contactUs, 0, false);
        if (contactUsStart >= 0) {
            ContactUsClickAction contactUsAction = new ContactUsClickAction(this);
            outroText.setSpan(new ColoredClickableSpan(contactUsAction, linkColor), contactUsStart, contactUs.length() + contactUsStart, 33);
        }
        // The six slots are filled below in display order: intro, steps one to four, then the
        // outro.
        AnswerBlock.TextBlock[] forgotBlocks = new AnswerBlock.TextBlock[6];
        AnswerBlock.TextBlock introBlock = new AnswerBlock.TextBlock(forgotIntro, 6);
        // Passing the SpannableString rather than the plain step1 string keeps the clickable
        // refund link in the rendered block.
        AnswerBlock.TextBlock step1Block = new AnswerBlock.TextBlock(step1Text, 12, 8);
        String step2 = getString(R.string.qa_forgot_cancel_step2);
        Intrinsics.checkNotNullExpressionValue(step2, Strings.get("", ""));
        AnswerBlock.TextBlock step2Block = new AnswerBlock.TextBlock(step2, 8, 8);
        String step3 = getString(R.string.qa_forgot_cancel_step3);
        Intrinsics.checkNotNullExpressionValue(step3, Strings.get("", ""));
        AnswerBlock.TextBlock step3Block = new AnswerBlock.TextBlock(step3, 8, 8);
        String step4 = getString(R.string.qa_forgot_cancel_step4);
        Intrinsics.checkNotNullExpressionValue(step4, Strings.get("", ""));
        AnswerBlock.TextBlock step4Block = new AnswerBlock.TextBlock(step4, 8, 8);
        AnswerBlock.TextBlock outroBlock = new AnswerBlock.TextBlock(outroText, 4);
        forgotBlocks[0] = introBlock;
        forgotBlocks[1] = step1Block;
        forgotBlocks[2] = step2Block;
        forgotBlocks[3] = step3Block;
        forgotBlocks[4] = step4Block;
        forgotBlocks[5] = outroBlock;
        List forgotList = CollectionsKt.listOf(forgotBlocks);
        FaqItem.FaqQuestion forgotQuestion = new FaqItem.FaqQuestion(forgotTitle, forgotList);
        String contactTitle = getString(R.string.qa_contact_title);
        Intrinsics.checkNotNullExpressionValue(contactTitle, Strings.get("", ""));
        int contactColor = ContextCompat.getColor(this, R.color.tab_color_checked);
        String contactContent = getString(R.string.qa_contact_content);
        Intrinsics.checkNotNullExpressionValue(contactContent, Strings.get("", ""));
        String tapHere = getString(R.string.qa_tap_here_contact);
        Intrinsics.checkNotNullExpressionValue(tapHere, Strings.get("", ""));
        SpannableString contactText = new SpannableString(contactContent);
        // The contact answer gets its own link, built the same way, over the first exact match of
        // the tap-here phrase.
        int tapHereStart = StringsKt.indexOf(contactContent, tapHere, 0, false);
        if (tapHereStart >= 0) {
            TapHereClickAction tapHereAction = new TapHereClickAction(this);
            contactText.setSpan(new ColoredClickableSpan(tapHereAction, contactColor), tapHereStart, tapHere.length() + tapHereStart, 33);
        }
        List contactBlocks = CollectionsKt.listOf(new AnswerBlock.TextBlock(contactText, 6));
        // The final order is the section header followed by four questions: manage, restore,
        // forgot to cancel, and contact.
        baseAdapter.setItems(CollectionsKt.toMutableList(CollectionsKt.listOf(new FaqItem[]{faqSection, manageQuestion, restoreQuestion, forgotQuestion, new FaqItem.FaqQuestion(contactTitle, contactBlocks)})));
    }
}
