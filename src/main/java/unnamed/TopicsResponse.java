/*
 * Immutable holder for a list of topics and a list of encrypted topics. Equality ignores order:
 * equals compares list sizes and then the contents as hash sets. toString prints both lists.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TopicsResponse {

    public final List<TopicEntry> topics;
    /**
     * Typed as Object, but equals casts it to List and Collection, so it must always hold a list.
     */
    public final Object encryptedTopics;

    public TopicsResponse(List<TopicEntry> topics, List<EncryptedTopicEntry> encryptedTopics) {
        NullSafety.checkNotNullParameter(topics, "topics");
        this.topics = topics;
        this.encryptedTopics = encryptedTopics;
    }

    public TopicsResponse(List<TopicEntry> topics) {
        // EmptyItems.INSTANCE stands in for the encrypted list, and equals treats it as a list
        // too.
        this(topics, EmptyItems.INSTANCE);
    }

    @Override
    public final String toString() {
        return "GetTopicsResponse: Topics=" + this.topics + ", EncryptedTopics=" + this.encryptedTopics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TopicsResponse)) return false;
        // Because sizes and sets are compared separately, lists of equal length with different
        // repeat counts, such as [a, a, b] and [a, b, b], compare equal.
        return topics.size() == ((TopicsResponse) other).topics.size()
                 && ((List<?>) encryptedTopics).size() == ((List<?>) ((TopicsResponse) other).encryptedTopics).size()
                 && (new HashSet<>(topics).equals(new HashSet<>(((TopicsResponse) other).topics)))
                  && new HashSet<>((Collection<?>) encryptedTopics).equals(new HashSet<>((Collection<?>) ((TopicsResponse) other).encryptedTopics));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.topics, this.encryptedTopics);
    }
}
