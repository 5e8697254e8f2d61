// Stand-in for B4A's runtime library (not the maker's code): written from this project's callers.
package anywheresoftware.b4a.objects.streams;

public class File {
	/** The name that stands for the program's assets. */
	public String getDirAssets() {
		return "AssetsDir";
	}
}
