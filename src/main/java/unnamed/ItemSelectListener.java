package unnamed;

/** A tap on a feedback reason ticks or unticks it, and the submit button follows. */
public final class ItemSelectListener implements BaseListAdapter.OnItemSelected {
    public final FeedbackFragment fragment;

    public ItemSelectListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        PhotoFeedbackBean bean = (PhotoFeedbackBean) fragment.items.get(position);
        bean.selected = !bean.selected;
        if (fragment.feedbackAdapter != null) {
            fragment.feedbackAdapter.notifyItemChanged(position);
        }
        fragment.updateSubmitState();
    }
}
