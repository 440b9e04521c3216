package sheet;

/**
 * What the navigation drawer takes as its item listener. The drawer has no menu items.
 */
public interface SheetListener {
}
