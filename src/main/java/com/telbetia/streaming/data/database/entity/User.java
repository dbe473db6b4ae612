/*
 * Holds one row of the Room table user, one field per column, with plain getters and setters and
 * no logic of its own. The fields are private, so Room reads and writes them through these
 * accessors, and each column needs a matching pair. Every column except the key uses a boxed or
 * String type, so any of them may hold null when a row lacks the value.
 */
package com.telbetia.streaming.data.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "user")
public class User {
    /**
     * Room treats 0, the default for a new object, as unset on insert and assigns the next key, so
     * new rows leave this alone; a non-zero value inserts with exactly that id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Text id kept apart from the numeric key; nothing here ties the two together or makes uid
     * unique, so two rows may share one.
     */
    @ColumnInfo(name = "uid")
    private String uid;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "email")
    private String email;

    @ColumnInfo(name = "phone")
    private String phone;

    /**
     * Boxed Boolean, so null means unknown and is distinct from false; unboxing it into a plain
     * boolean throws on null, and the same holds for every Boolean field below.
     */
    @ColumnInfo(name = "verified")
    private Boolean verified;

    /**
     * The field and column names differ: the field verifyDevice is stored in the column
     * verified_device, and queries must use the column name.
     */
    @ColumnInfo(name = "verified_device")
    private Boolean verifyDevice;

    @ColumnInfo(name = "access_token")
    private String accessToken;

    @ColumnInfo(name = "mode")
    private String mode;

    @ColumnInfo(name = "default_pack")
    private String defaultPack;

    /**
     * The field is called bill but the column is balance, and it is text, so any arithmetic on it
     * needs parsing first.
     */
    @ColumnInfo(name = "balance")
    private String bill;

    @ColumnInfo(name = "max_speed")
    private String maxSpeed;

    @ColumnInfo(name = "is_bonus_speed")
    private Boolean isBonusSpeed;

    @ColumnInfo(name = "is_in_group")
    private Boolean isInGroup;

    @ColumnInfo(name = "is_group_owner")
    private Boolean isGroupOwner;

    /**
     * Boxed Integer, so a stored null is distinct from a limit of 0.
     */
    @ColumnInfo(name = "daily_limit")
    private Integer dailyLimit;

    @ColumnInfo(name = "throttle")
    private Boolean throttle;

    @ColumnInfo(name = "account_type")
    private String accountType;

    @ColumnInfo(name = "is_cpe_owner")
    private Boolean isCPEOwner;

    @ColumnInfo(name = "address")
    private String address;

    @ColumnInfo(name = "out_of_credit")
    private Boolean outOfCredit;

    /**
     * Both timestamps are raw strings; this class neither parses nor fills them, so their format
     * is whatever the caller sets.
     */
    @ColumnInfo(name = "created_at")
    private String createdAt;

    @ColumnInfo(name = "updated_at")
    private String updatedAt;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public Boolean getVerifyDevice() {
        return verifyDevice;
    }

    public void setVerifyDevice(Boolean verifyDevice) {
        this.verifyDevice = verifyDevice;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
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

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    /**
     * These accessor names drop the is prefix, so bonusSpeed, inGroup, groupOwner and CPEOwner
     * pair with the fields isBonusSpeed, isInGroup, isGroupOwner and isCPEOwner.
     */
    public Boolean getBonusSpeed() {
        return isBonusSpeed;
    }

    public void setBonusSpeed(Boolean bonusSpeed) {
        isBonusSpeed = bonusSpeed;
    }

    public Boolean getInGroup() {
        return isInGroup;
    }

    public void setInGroup(Boolean inGroup) {
        isInGroup = inGroup;
    }

    public Boolean getGroupOwner() {
        return isGroupOwner;
    }

    public void setGroupOwner(Boolean groupOwner) {
        isGroupOwner = groupOwner;
    }

    public Integer getDailyLimit() {
        return dailyLimit;
    }

    public void setDailyLimit(Integer dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    public Boolean getThrottle() {
        return throttle;
    }

    public void setThrottle(Boolean throttle) {
        this.throttle = throttle;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public Boolean getCPEOwner() {
        return isCPEOwner;
    }

    public void setCPEOwner(Boolean CPEOwner) {
        isCPEOwner = CPEOwner;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Boolean getOutOfCredit() {
        return outOfCredit;
    }

    public void setOutOfCredit(Boolean outOfCredit) {
        this.outOfCredit = outOfCredit;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
