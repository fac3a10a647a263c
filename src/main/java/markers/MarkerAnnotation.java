/*
 * Supplies one shared runtime Marker object, so code can pass or compare a Marker without reading
 * one from an annotated element.
 */
package markers;

import java.lang.annotation.Annotation;

/**
 * Runtime instance of the {@link Marker} annotation.
 */
public final class MarkerAnnotation implements Marker {
    public static final Marker INSTANCE = new MarkerAnnotation();

    @Override
    public Class<? extends Annotation> annotationType() {
        return Marker.class;
    }

    @Override
    public boolean equals(Object o) {
        // Marker has no elements, so any two Marker instances count as equal.
        return o instanceof Marker;
    }

    @Override
    public String toString() {
        return new StringBuilder("@").append(Marker.class.getName()).append("()").toString();
    }

    @Override
    public int hashCode() {
        // With no elements, the Annotation contract's sum of element hashes is zero.
        return 0;
    }
}
