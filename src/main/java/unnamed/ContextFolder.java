/*
 * Serves as a fold step over coroutine context elements, with the step chosen by kind. Kind 0
 * merges the next element into the accumulated context, dropping any earlier element with the same
 * key and lifting a ContinuationInterceptor into the first argument of the outermost
 * CombinedContext. Other kinds collect ElementHolder elements into a FoldState, writing each one's
 * description and the holder itself at the same slot and then advancing the index.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextFolder implements Function2<Object, Object, Object> {
    public final int kind;
    public ContextFolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                CoroutineContext acc = (CoroutineContext) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext result = element;

                CoroutineContext minusKey;
                // If the accumulator held nothing but an element with this key, the new element
                // alone is the result.
                if ((minusKey = acc.minusKey(element.getKey())) == EmptyCoroutineContext.INSTANCE) {
                    return result;
                } else {
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
                    ContinuationInterceptor interceptor = minusKey.get(key);
                    if (interceptor == null) {
                        result = new CombinedContext(element, minusKey);
                    } else {
                        CoroutineContext remaining = minusKey.minusKey(key);
                        if (remaining == EmptyCoroutineContext.INSTANCE) {
                            // With only the interceptor left besides the element, the result is
                            // Combined(I, element).
                            result = new CombinedContext(interceptor, result);
                        } else {
                            result = new CombinedContext(interceptor, new CombinedContext(element, remaining));
                        }
                    }

                    return result;
                }
            }
            default:{
                FoldState state = (FoldState)first;
                CoroutineContext.Element item = (CoroutineContext.Element)second;
                // Elements that are not ElementHolder leave the state unchanged.
                if (item instanceof ElementHolder) {
                    ElementHolder element = (ElementHolder)item;
                    String value = element.describe(state.mode);
                    Object[] values = state.elements;
                    int index = state.index;
                    values[index] = value;
                    ElementHolder<Object>[] holders = state.holders;
                    // Both arrays must have room at index. Once index reaches their length, the
                    // next holder throws ArrayIndexOutOfBoundsException.
                    state.index = index + 1;
                    holders[index] = element;
                }

                return state;
            }
        }

    }
}
