// Stand-in for the Entypo icon set of the Iconify entypo module (not served by any registry
// here). The keys are written in text as {entypo-name}; each maps to a symbol of the DejaVu Sans
// font that the module ships under the Entypo font's file name.
package com.joanzapata.iconify.fonts;

import com.joanzapata.iconify.Icon;

/**
 * Entypo icons: key entypo-name (the constant name with '-' for '_') and its character.
 */
public enum EntypoIcons implements Icon {
    entypo_check('\u2713'),
    entypo_cross('\u2715'),
    entypo_plus('\u002B'),
    entypo_minus('\u2212'),
    entypo_star('\u2605'),
    entypo_star_outlined('\u2606'),
    entypo_heart('\u2665'),
    entypo_heart_outlined('\u2661'),
    entypo_phone('\u260E'),
    entypo_mail('\u2709'),
    entypo_home('\u2302'),
    entypo_pencil('\u270E'),
    entypo_cog('\u2699'),
    entypo_warning('\u26A0'),
    entypo_info('\u2139'),
    entypo_music('\u266A'),
    entypo_flag('\u2691'),
    entypo_clock('\u25F7'),
    entypo_chevron_left('\u2039'),
    entypo_chevron_right('\u203A'),
    entypo_chevron_up('\u25B2'),
    entypo_chevron_down('\u25BC'),
    entypo_arrow_left('\u2190'),
    entypo_arrow_right('\u2192'),
    entypo_arrow_up('\u2191'),
    entypo_arrow_down('\u2193');

    private final char character;

    EntypoIcons(char character) {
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
