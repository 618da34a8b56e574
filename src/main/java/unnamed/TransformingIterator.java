/*
 * Wraps another iterator and maps each element through the abstract transform as it is read, while
 * hasNext and remove go straight to the wrapped iterator.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;

import java.util.Iterator;

@GwtCompatible
public abstract class TransformingIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> delegate;

    public TransformingIterator(Iterator<? extends F> delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    public abstract T transform(F from);

    public final boolean hasNext() {
        return delegate.hasNext();
    }

    /**
     * transform runs lazily, once for each call to next.
     */
    public final T next() {
        return transform(delegate.next());
    }

    public final void remove() {
        delegate.remove();
    }
}
