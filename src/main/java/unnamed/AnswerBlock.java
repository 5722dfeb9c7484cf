/*
 * Models a FAQ answer as a sequence of blocks: either text with top and start margins in dp, or a
 * drawable image with a fixed top margin.
 */
package unnamed;

/** One part of a FAQ answer: text (margins in dp) or an image. */
public abstract class AnswerBlock {

    public static final class TextBlock extends AnswerBlock {
        public final CharSequence text;
        public final int topMarginDp;
        public final int startMarginDp;

        /**
         * Text with no indent: the start margin is 0.
         */
        public TextBlock(CharSequence text, int topMarginDp) {
            this(text, topMarginDp, 0);
        }

        public TextBlock(CharSequence text, int topMarginDp, int startMarginDp) {
            this.text = text;
            this.topMarginDp = topMarginDp;
            this.startMarginDp = startMarginDp;
        }
    }

    public static final class ImageBlock extends AnswerBlock {
        public final int imageRes;
        public final int topMarginDp;

        public ImageBlock(int imageRes) {
            this.imageRes = imageRes;
            // Every image block gets a 12 dp top margin.
            this.topMarginDp = 12;
        }
    }
}
