/*
 * Maps download categories to their string codes and back. getDownloadCategory scans values() with
 * a case-sensitive equals and returns null for any unmatched or null code.
 * getDownloadCategoryString returns null for a null category instead of throwing.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary;

public enum DownloadCategory {
    CONTACT_DIR("CONTACT_DIR"),
    GROUP("GROUP"),
    CLUB("CLUB"),
    BACKUP("BACKUP");

    private final String category;

    DownloadCategory(String category) {
        this.category = category;
    }

    public String getCode() {
        return category;
    }

    public static DownloadCategory getDownloadCategory(String downloadCategory){
        for (DownloadCategory e : DownloadCategory.values())
            if (e.category.equals(downloadCategory))
                return e;
        return null;
    }

    public static String getDownloadCategoryString(DownloadCategory downloadCategory){
        if (downloadCategory != null) {
            return downloadCategory.category;
        }else {
            return null;
        }
    }
}
