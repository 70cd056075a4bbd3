package unnamed;

/** A display cutout. */
public class CutoutInfo {
}
