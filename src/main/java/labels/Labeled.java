package labels;

/**
 * Represents an entity that has a label.
 */
public interface Labeled {
    /**
     * Returns the label of this entity.
     *
     * @return the label
     */
    String getLabel();
}
