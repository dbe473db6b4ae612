/*
 * Maps one subscription-reward JSON object onto Java fields through Gson. Each field is bound by
 * @SerializedName to its snake_case key, with plain getters and setters and no logic between them.
 */
package com.telbetia.streaming.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subscription {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * rewardId and refId are strings even though id is an Integer, so Gson reads a JSON number
     * here into its text form.
     */
    @SerializedName("reward_id")
    @Expose
    private String rewardId;
    @SerializedName("reward_type")
    @Expose
    private String rewardType;
    /**
     * Numeric fields are boxed Integer, so a key missing from the JSON leaves null; unboxing such
     * a getter result into an int throws NullPointerException.
     */
    @SerializedName("reward_value")
    @Expose
    private Integer rewardValue;
    @SerializedName("reward_used")
    @Expose
    private Integer rewardUsed;
    @SerializedName("reward_title")
    @Expose
    private String rewardTitle;
    @SerializedName("reward_description")
    @Expose
    private String rewardDescription;
    /**
     * Kept as the raw JSON string; nothing here parses it, and changedAt and createdAt are stored
     * the same way.
     */
    @SerializedName("expiration")
    @Expose
    private String expiration;
    /**
     * The three flag fields are Integer, not Boolean, so Gson expects JSON numbers here; a JSON
     * true or false fails to parse into them.
     */
    @SerializedName("expired_flag")
    @Expose
    private Integer expiredFlag;
    @SerializedName("used_flag")
    @Expose
    private Integer usedFlag;
    @SerializedName("package_flag")
    @Expose
    private Integer packageFlag;
    @SerializedName("ref_id")
    @Expose
    private String refId;
    @SerializedName("changed_at")
    @Expose
    private String changedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * Getters return the stored references directly and setters replace them without checks, so
     * any value, including null, round-trips unchanged.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public Integer getRewardValue() {
        return rewardValue;
    }

    public void setRewardValue(Integer rewardValue) {
        this.rewardValue = rewardValue;
    }

    public Integer getRewardUsed() {
        return rewardUsed;
    }

    public void setRewardUsed(Integer rewardUsed) {
        this.rewardUsed = rewardUsed;
    }

    public String getRewardTitle() {
        return rewardTitle;
    }

    public void setRewardTitle(String rewardTitle) {
        this.rewardTitle = rewardTitle;
    }

    public String getRewardDescription() {
        return rewardDescription;
    }

    public void setRewardDescription(String rewardDescription) {
        this.rewardDescription = rewardDescription;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public Integer getExpiredFlag() {
        return expiredFlag;
    }

    public void setExpiredFlag(Integer expiredFlag) {
        this.expiredFlag = expiredFlag;
    }

    public Integer getUsedFlag() {
        return usedFlag;
    }

    public void setUsedFlag(Integer usedFlag) {
        this.usedFlag = usedFlag;
    }

    public Integer getPackageFlag() {
        return packageFlag;
    }

    public void setPackageFlag(Integer packageFlag) {
        this.packageFlag = packageFlag;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getChangedAt() {
        return changedAt;
    }

    public void setChangedAt(String changedAt) {
        this.changedAt = changedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

}
