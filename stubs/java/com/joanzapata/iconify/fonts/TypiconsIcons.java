// Stand-in for the Typicons icon set of the Iconify typicons module (not served by any registry
// here). The keys are written in text as {typcn-name}; each maps to a symbol of the DejaVu Sans
// font that the module ships under the Typicons font's file name.
package com.joanzapata.iconify.fonts;

import com.joanzapata.iconify.Icon;

/**
 * Typicons icons: key typcn-name (the constant name with '-' for '_') and its character.
 */
public enum TypiconsIcons implements Icon {
    typcn_tick('\u2714'),
    typcn_times('\u2716'),
    typcn_plus('\u002B'),
    typcn_minus('\u2212'),
    typcn_star('\u2605'),
    typcn_star_outline('\u2606'),
    typcn_heart('\u2665'),
    typcn_heart_outline('\u2661'),
    typcn_phone('\u260E'),
    typcn_mail('\u2709'),
    typcn_home('\u2302'),
    typcn_pencil('\u270E'),
    typcn_cog('\u2699'),
    typcn_warning('\u26A0'),
    typcn_info('\u2139'),
    typcn_notes('\u266A'),
    typcn_flag('\u2691'),
    typcn_time('\u25F7'),
    typcn_arrow_left('\u2190'),
    typcn_arrow_right('\u2192'),
    typcn_arrow_up('\u2191'),
    typcn_arrow_down('\u2193');

    private final char character;

    TypiconsIcons(char character) {
        this.character = character;
    }

    @Override
    public String key() {
        return name().replace('_', '-');
    }

    @Override
    public char character() {
        return character;
    }
}
