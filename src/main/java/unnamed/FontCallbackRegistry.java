package unnamed;

/** Loads the emoji font metadata and reports to the registered callback. */
public interface FontCallbackRegistry {
   void register(DownloadHelper callback);
}
