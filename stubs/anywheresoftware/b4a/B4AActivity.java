// Stand-in for B4A's runtime library (not the maker's code): written from this project's callers.
package anywheresoftware.b4a;

/** Marks the activities of a B4A program. */
public interface B4AActivity {
}
