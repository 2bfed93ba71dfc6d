/*
 * Holds the backup and restore buttons, the two spinners and a message text view of a
 * backup-settings layout as public fields. A subclass passes every view it finds in the layout to
 * the protected constructor, which keeps only these five.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BackupSettingBinding extends ViewDataBinding {

    // views
    public final Button backupButton;
    public final Button restoreButton;
    public final Spinner backupDurationSpinner;
    public final Spinner backupConditionSpinner;
    public final TextView msg;

    /**
     * Ten views arrive in a fixed positional order. The backup-condition and backup-duration
     * headings, the last-backup heading and date, and the setting text view are taken but not
     * stored in any field.
     */
    protected BackupSettingBinding(Object bindingComponent, View root, int localFieldCount,
                                   Button backupButton, Button restoreButton,
                                   Spinner backupDurationSpinner, Spinner backupConditionSpinner,
                                   TextView backupConditionHeading, TextView backupDurationHeading,
                                   TextView msg, TextView lastBackupHeading, TextView lastBackupDate,
                                   TextView setting) {
        super(bindingComponent, root, localFieldCount);
        this.backupButton = backupButton;
        this.restoreButton = restoreButton;
        this.backupDurationSpinner = backupDurationSpinner;
        this.backupConditionSpinner = backupConditionSpinner;
        this.msg = msg;
    }
}
