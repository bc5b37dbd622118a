// Replacement of com.bumptech.glide.load.b.x (obfuscated name of Glide 3's load.engine.Resource):
// a real Resource with b() = get(); a(resource) views any real Resource as one.
package com.bumptech.glide.load.b;

import com.bumptech.glide.load.engine.Resource;

public interface x<T> extends Resource<T> {

    /** get(). */
    default T b() {
        return get();
    }

    /** The resource itself when it already is an x, else a view of it; null stays null. */
    static <T> x<T> a(Resource<T> resource) {
        if (resource == null || resource instanceof x) {
            return (x<T>) resource;
        }
        return new Of<>(resource);
    }

    /** A real Resource seen as an x; equal to any view of the same resource. */
    final class Of<T> implements x<T> {
        private final Resource<T> resource;

        Of(Resource<T> resource) {
            this.resource = resource;
        }

        @Override public T get() { return resource.get(); }
        @Override public int getSize() { return resource.getSize(); }
        @Override public void recycle() { resource.recycle(); }

        @Override
        public boolean equals(Object o) {
            return o == resource || (o instanceof Of && ((Of<?>) o).resource == resource);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(resource);
        }
    }
}
