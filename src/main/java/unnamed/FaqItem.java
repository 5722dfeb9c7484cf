package unnamed;

import java.util.List;

/** A row of the FAQ list: a section title or a question with its answer blocks. */
public abstract class FaqItem {

    public static final class FaqSection extends FaqItem {
        public final String title;

        public FaqSection(String title) {
            this.title = title;
        }
    }

    public static final class FaqQuestion extends FaqItem {
        public final String question;
        public final List<? extends AnswerBlock> answers;
        public boolean expanded;

        public FaqQuestion(String question, List<? extends AnswerBlock> answers) {
            this.question = question;
            this.answers = answers;
        }
    }
}
