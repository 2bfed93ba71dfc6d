// Stand-in for SortingTypes of the droidninja filepicker library (not served by any registry
// here). How the document list is ordered.
package droidninja.filepicker.models.sort;

/**
 * Document list order. Without one, the newest files come first.
 */
public enum SortingTypes {
    /** By file name, ignoring case. */
    name
}
