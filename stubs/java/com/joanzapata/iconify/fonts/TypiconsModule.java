// Stand-in for TypiconsModule, the Iconify typicons module (not served by any registry here).
// Registers the TypiconsIcons set with the font file it names in the assets.
package com.joanzapata.iconify.fonts;

import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconFontDescriptor;

/**
 * Passed to Iconify.with to make the typcn-* keys usable.
 */
public class TypiconsModule implements IconFontDescriptor {
    @Override
    public String ttfFileName() {
        return "iconify/android-iconify-typicons.ttf";
    }

    @Override
    public Icon[] characters() {
        return TypiconsIcons.values();
    }
}
