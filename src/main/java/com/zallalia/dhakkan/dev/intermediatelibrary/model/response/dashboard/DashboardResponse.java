/*
 * Holds the dashboard summary that Gson parses from JSON. Each field is bound to the key named in
 * its SerializedName annotation, and the getters and setters only read and write those fields,
 * with no checks or conversion. Most values arrive as strings, including ones that read as counts,
 * so callers parse them themselves; ivrStatus, showBillsTenant and Grocery.status are ints. Two
 * nested types group the grocery entry and a set of migration fields, and the grocery object is
 * reached through getGrocery.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.FlatResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardResponse {

    /**
     * Expose only matters when the Gson instance is built to exclude fields that lack it; every
     * field here carries it with default settings, so each one is both read and written.
     */
    @Expose
    @SerializedName("Balance")
    private String balance;
    @Expose
    @SerializedName("DeviceId")
    private String deviceId;
    /**
     * Typed with FlatResponse's HoodMigrationData, not the nested class of the same name below, so
     * the JSON object under hoodMigrationData is bound through that other type's fields.
     */
    @Expose
    @SerializedName("hoodMigrationData")
    private FlatResponse.HoodMigrationData migrationData;

    @Expose
    @SerializedName("Issues")
    private String issues;
    /**
     * As a primitive int, a missing key leaves this at 0 rather than null, so callers cannot tell
     * an absent status from a zero one.
     */
    @Expose
    @SerializedName("ivr_status")
    private int ivrStatus;
    @Expose
    @SerializedName("Joined")
    private String joined;
    @Expose
    @SerializedName("Notices")
    private String notices;

    @Expose
    @SerializedName("grocery")
    private Grocery grocery;


    /**
     * Stored under the JSON key market_place; the Java name differs from the key, so a rename on
     * either side must keep the annotation in step.
     */
    @Expose
    @SerializedName("market_place")
    private String numberOfRetailer;

    @Expose
    @SerializedName("pg_active")
    private String pgActive;
    @Expose
    @SerializedName("residing_status")
    private String residingStatus;
    @Expose
    @SerializedName("Service_Bookings")
    private String serviceBookings;
    /**
     * Like ivrStatus, this is an int, so a response without showBillsTenant reads as 0.
     */
    @Expose
    @SerializedName("showBillsTenant")
    private int showBillsTenant;
    @Expose
    @SerializedName("st_user_status")
    private String stUserStatus;
    @Expose
    @SerializedName("thirdPartyIntegration")
    private String thirdPartyIntegration;
    /**
     * Kept as a String even though the key names a count; a caller wanting a number must parse it
     * and handle null or non-numeric text.
     */
    @Expose
    @SerializedName("unreadNotificationCount")
    private String unreadNotificationCount;
    @Expose
    @SerializedName("Vehicles")
    private String vehicles;
    @Expose
    @SerializedName("Visitors")
    private String visitors;

    public String getBalance() {
        return balance;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Returns null when the response had no grocery object, so callers check before reading its
     * fields.
     */
    public Grocery getGrocery() {
        return grocery;
    }

    public String getIssues() {
        return issues;
    }

    public int getIvrStatus() {
        return ivrStatus;
    }

    public String getJoined() {
        return joined;
    }

    /**
     * Returns the FlatResponse type, so code reading migration fields uses that class's accessors.
     */
    public FlatResponse.HoodMigrationData getMigrationData() {
        return migrationData;
    }

    public String getNotices() {
        return notices;
    }

    public String getNumberOfRetailer() {
        return numberOfRetailer;
    }

    public String getPgActive() {
        return pgActive;
    }

    public String getResidingStatus() {
        return residingStatus;
    }

    public String getServiceBookings() {
        return serviceBookings;
    }

    public int getShowBillsTenant() {
        return showBillsTenant;
    }

    public String getStUserStatus() {
        return stUserStatus;
    }

    public String getThirdPartyIntegration() {
        return thirdPartyIntegration;
    }

    public String getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    public String getVehicles() {
        return vehicles;
    }

    public String getVisitors() {
        return visitors;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGrocery(Grocery grocery) {
        this.grocery = grocery;
    }

    public void setIssues(String issues) {
        this.issues = issues;
    }

    public void setIvrStatus(int ivrStatus) {
        this.ivrStatus = ivrStatus;
    }

    public void setJoined(String joined) {
        this.joined = joined;
    }

    public void setMigrationData(FlatResponse.HoodMigrationData migrationData) {
        this.migrationData = migrationData;
    }

    public void setNotices(String notices) {
        this.notices = notices;
    }

    public void setNumberOfRetailer(String numberOfRetailer) {
        this.numberOfRetailer = numberOfRetailer;
    }

    public void setPgActive(String pgActive) {
        this.pgActive = pgActive;
    }

    public void setResidingStatus(String residingStatus) {
        this.residingStatus = residingStatus;
    }

    public void setServiceBookings(String serviceBookings) {
        this.serviceBookings = serviceBookings;
    }

    public void setShowBillsTenant(int showBillsTenant) {
        this.showBillsTenant = showBillsTenant;
    }

    public void setStUserStatus(String stUserStatus) {
        this.stUserStatus = stUserStatus;
    }

    public void setThirdPartyIntegration(String thirdPartyIntegration) {
        this.thirdPartyIntegration = thirdPartyIntegration;
    }

    public void setUnreadNotificationCount(String unreadNotificationCount) {
        this.unreadNotificationCount = unreadNotificationCount;
    }

    public void setVehicles(String vehicles) {
        this.vehicles = vehicles;
    }

    public void setVisitors(String visitors) {
        this.visitors = visitors;
    }

    /**
     * Non-static inner class describing a migration block: a link, two messages, a display text
     * and an int state, keyed by the snake_case names below. Each instance belongs to an enclosing
     * DashboardResponse.
     */
    public class HoodMigrationData {

        @Expose
        @SerializedName("hood_magic_url")
        private String hoodMagicUrl;

        @Expose
        @SerializedName("soco_hood_migrated_msg")
        private String socoHoodMigratedMsg;

        @Expose
        @SerializedName("soco_hood_migration_msg")
        private String socoHoodMigrationMsg;

        /**
         * An int, so a missing soco_hood_migration_state key leaves the state at 0.
         */
        @Expose
        @SerializedName("soco_hood_migration_state")
        private int socoHoodMigrationState;

        @Expose
        @SerializedName("soco_hood_migration_text")
        private String socoHoodMigrationText;

        public String getHoodMagicUrl() {
            return hoodMagicUrl;
        }

        public String getSocoHoodMigratedMsg() {
            return socoHoodMigratedMsg;
        }

        public String getSocoHoodMigrationMsg() {
            return socoHoodMigrationMsg;
        }

        public int getSocoHoodMigrationState() {
            return socoHoodMigrationState;
        }

        public String getSocoHoodMigrationText() {
            return socoHoodMigrationText;
        }

        public void setHoodMagicUrl(String hoodMagicUrl) {
            this.hoodMagicUrl = hoodMagicUrl;
        }

        public void setSocoHoodMigratedMsg(String socoHoodMigratedMsg) {
            this.socoHoodMigratedMsg = socoHoodMigratedMsg;
        }

        public void setSocoHoodMigrationMsg(String socoHoodMigrationMsg) {
            this.socoHoodMigrationMsg = socoHoodMigrationMsg;
        }

        public void setSocoHoodMigrationState(int socoHoodMigrationState) {
            this.socoHoodMigrationState = socoHoodMigrationState;
        }

        public void setSocoHoodMigrationText(String socoHoodMigrationText) {
            this.socoHoodMigrationText = socoHoodMigrationText;
        }
    }

    /**
     * Non-static inner class for the grocery entry: a display name, an int status and a url, bound
     * from the object under the grocery key.
     */
    public class Grocery {

        @Expose
        @SerializedName("displayName")
        private String displayName;

        /**
         * Defaults to 0 when the key is absent, the same as the outer int fields.
         */
        @Expose
        @SerializedName("status")
        private int status;

        @Expose
        @SerializedName("url")
        private String url;

        public String getDisplayName() {
            return displayName;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
