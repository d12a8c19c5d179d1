// Stand-in for Glide's AppGlideModule (shrunk g2.a_2): the base of the app's Glide module; Glide finds the app's module through the generated GeneratedAppGlideModuleImpl.
package g2;

/**
 * Empty, unlike Glide's AppGlideModule, which has isManifestParsingEnabled, applyOptions and
 * registerComponents.
 */
public abstract class a_2 {
}
