/*
 * Maps a user-profile JSON object onto Java fields through Gson, binding each field to its
 * snake_case key with @SerializedName. Values arrive as strings, Boolean flags, one Double and
 * several untyped lists. The getters and setters pass them through unchanged, with no conversion
 * or validation. Any key absent from the JSON leaves its field null, including the Boolean flags.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User {

    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobilephone")
    @Expose
    private String mobilephone;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Limits and speeds such as dayLimit, dayThrottled and minimumSpeed are strings, so any
     * numeric use means parsing by the caller; a JSON number here is kept as its text form.
     */
    @SerializedName("day_limit")
    @Expose
    private String dayLimit;
    @SerializedName("day_throttled")
    @Expose
    private String dayThrottled;
    @SerializedName("mac")
    @Expose
    private String mac;
    /**
     * Held as a String, so Gson keeps the literal JSON text with no floating-point conversion;
     * arithmetic must parse it first.
     */
    @SerializedName("finance_money")
    @Expose
    private String financeMoney;
    @SerializedName("minimum_speed")
    @Expose
    private String minimumSpeed;
    @SerializedName("mode")
    @Expose
    private String mode;
    @SerializedName("default_pack")
    @Expose
    private String defaultPack;
    /**
     * maximumSpeed is the only Double speed field, while minimumSpeed and groupSpeed are strings;
     * comparing them needs minimumSpeed or groupSpeed parsed to a number first.
     */
    @SerializedName("maximum_speed")
    @Expose
    private Double maximumSpeed;
    /**
     * Boxed Boolean rather than boolean: a missing key stays null, so testing it directly in an if
     * statement unboxes it and throws NullPointerException; comparing with Boolean.TRUE avoids
     * that.
     */
    @SerializedName("is_bonus_speed")
    @Expose
    private Boolean isBonusSpeed;
    /**
     * Element type Object makes Gson fill these lists with its generic structures: JSON objects
     * become LinkedTreeMap and arrays become lists. Every JSON number becomes a Double, so callers
     * must cast and convert each element.
     */
    @SerializedName("user_accounts")
    @Expose
    private List<Object> userAccounts = null;
    @SerializedName("accounts")
    @Expose
    private List<Object> accounts = null;
    @SerializedName("group_speed")
    @Expose
    private String groupSpeed;
    @SerializedName("group_ref_id")
    @Expose
    private String groupRefId;
    /**
     * isInGroup, isGroupOwner and showMedia are read as independent nullable flags; nothing here
     * keeps isGroupOwner consistent with isInGroup.
     */
    @SerializedName("is_in_group")
    @Expose
    private Boolean isInGroup;
    @SerializedName("show_media")
    @Expose
    private Boolean showMedia;
    @SerializedName("is_group_owner")
    @Expose
    private Boolean isGroupOwner;
    @SerializedName("group_member")
    @Expose
    private List<Object> groupMember = null;
    @SerializedName("relevant_group_id")
    @Expose
    private String relevantGroupId;
    @SerializedName("prepaid_speed_info")
    @Expose
    private String prepaidSpeedInfo;
    @SerializedName("active_packs")
    @Expose
    private List<Object> activePacks = null;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(String dayLimit) {
        this.dayLimit = dayLimit;
    }

    public String getDayThrottled() {
        return dayThrottled;
    }

    public void setDayThrottled(String dayThrottled) {
        this.dayThrottled = dayThrottled;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getFinanceMoney() {
        return financeMoney;
    }

    public void setFinanceMoney(String financeMoney) {
        this.financeMoney = financeMoney;
    }

    public String getMinimumSpeed() {
        return minimumSpeed;
    }

    public void setMinimumSpeed(String minimumSpeed) {
        this.minimumSpeed = minimumSpeed;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getDefaultPack() {
        return defaultPack;
    }

    public void setDefaultPack(String defaultPack) {
        this.defaultPack = defaultPack;
    }

    public Double getMaximumSpeed() {
        return maximumSpeed;
    }

    public void setMaximumSpeed(Double maximumSpeed) {
        this.maximumSpeed = maximumSpeed;
    }

    /**
     * The getter keeps the is prefix after get, so bean-style tools see a property named
     * isBonusSpeed rather than bonusSpeed; Gson is unaffected because it binds to the field.
     */
    public Boolean getIsBonusSpeed() {
        return isBonusSpeed;
    }

    public void setIsBonusSpeed(Boolean isBonusSpeed) {
        this.isBonusSpeed = isBonusSpeed;
    }

    /**
     * Returns the list Gson built without copying it, so changes made through it alter this
     * object's state.
     */
    public List<Object> getUserAccounts() {
        return userAccounts;
    }

    public void setUserAccounts(List<Object> userAccounts) {
        this.userAccounts = userAccounts;
    }

    public List<Object> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<Object> accounts) {
        this.accounts = accounts;
    }

    public String getGroupSpeed() {
        return groupSpeed;
    }

    public void setGroupSpeed(String groupSpeed) {
        this.groupSpeed = groupSpeed;
    }

    public String getGroupRefId() {
        return groupRefId;
    }

    public void setGroupRefId(String groupRefId) {
        this.groupRefId = groupRefId;
    }

    public Boolean getIsInGroup() {
        return isInGroup;
    }

    public void setIsInGroup(Boolean isInGroup) {
        this.isInGroup = isInGroup;
    }

    public Boolean getShowMedia() {
        return showMedia;
    }

    public void setShowMedia(Boolean showMedia) {
        this.showMedia = showMedia;
    }

    public Boolean getIsGroupOwner() {
        return isGroupOwner;
    }

    public void setIsGroupOwner(Boolean isGroupOwner) {
        this.isGroupOwner = isGroupOwner;
    }

    public List<Object> getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(List<Object> groupMember) {
        this.groupMember = groupMember;
    }

    public String getRelevantGroupId() {
        return relevantGroupId;
    }

    public void setRelevantGroupId(String relevantGroupId) {
        this.relevantGroupId = relevantGroupId;
    }

    public String getPrepaidSpeedInfo() {
        return prepaidSpeedInfo;
    }

    public void setPrepaidSpeedInfo(String prepaidSpeedInfo) {
        this.prepaidSpeedInfo = prepaidSpeedInfo;
    }

    public List<Object> getActivePacks() {
        return activePacks;
    }

    /**
     * Setters store the caller's list reference as is, so later changes the caller makes to that
     * list show up here.
     */
    public void setActivePacks(List<Object> activePacks) {
        this.activePacks = activePacks;
    }

}
