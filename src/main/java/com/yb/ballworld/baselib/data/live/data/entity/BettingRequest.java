/*
 * Mutable bet draft filled through setters and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order and
 * types. CREATOR is what Android uses to rebuild instances from a Parcel. odds and bettingAmount
 * travel as strings, so their decimal text arrives unchanged.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One bet as the bet slip builds it: the pick of an odds cell, then the stake and its currency.
 */
public class BettingRequest implements Parcelable {
    private String bettingItem;
    private String oddsIndex;
    private String odds;
    private String playType;
    private String typeId;
    private int sportId;
    private int matchId;
    /** 1 diamonds, 2 tickets. */
    private int bettingType;
    /**
     * Kept as text, so the stake arrives as it was set; for example "10.50" stays "10.50".
     */
    private String bettingAmount;

    /**
     * Leaves every string null and every int 0 until the setters run. Parcel writes and reads null
     * strings, so an unfinished draft still survives parcelling.
     */
    public BettingRequest() {
    }

    /**
     * Reads in the order writeToParcel writes: five strings, three ints, then one string. A new
     * field must go at the same position in both methods, or every later field is read from the
     * wrong slot.
     */
    protected BettingRequest(Parcel in) {
        bettingItem = in.readString();
        oddsIndex = in.readString();
        odds = in.readString();
        playType = in.readString();
        typeId = in.readString();
        sportId = in.readInt();
        matchId = in.readInt();
        bettingType = in.readInt();
        bettingAmount = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparcelling, so renaming or removing
     * it makes unparcelling fail at run time.
     */
    public static final Creator<BettingRequest> CREATOR = new Creator<BettingRequest>() {
        @Override
        public BettingRequest createFromParcel(Parcel in) {
            return new BettingRequest(in);
        }

        @Override
        public BettingRequest[] newArray(int size) {
            // Lets Android allocate a typed array, for example when a BettingRequest[] is read
            // back from a Parcel.
            return new BettingRequest[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bettingItem);
        dest.writeString(oddsIndex);
        dest.writeString(odds);
        dest.writeString(playType);
        dest.writeString(typeId);
        // An unset sportId, matchId or bettingType goes across as 0.
        dest.writeInt(sportId);
        dest.writeInt(matchId);
        dest.writeInt(bettingType);
        dest.writeString(bettingAmount);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    public String getBettingItem() {
        return bettingItem;
    }

    public void setBettingItem(String bettingItem) {
        this.bettingItem = bettingItem;
    }

    public String getOddsIndex() {
        return oddsIndex;
    }

    public void setOddsIndex(String oddsIndex) {
        this.oddsIndex = oddsIndex;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public int getBettingType() {
        return bettingType;
    }

    public void setBettingType(int bettingType) {
        this.bettingType = bettingType;
    }

    public String getBettingAmount() {
        return bettingAmount;
    }

    public void setBettingAmount(String bettingAmount) {
        this.bettingAmount = bettingAmount;
    }
}
