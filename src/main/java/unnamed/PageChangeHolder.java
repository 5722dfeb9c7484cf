package unnamed;

public final class PageChangeHolder {
    public final androidx.viewpager2.widget.c pageListener;

    public PageChangeHolder(androidx.viewpager2.widget.c pageListener) {
        this.pageListener = pageListener;
    }
}
