/*
 * Wraps one private SharedPreferences file, named by DB_NAME, that holds app settings: a policy
 * flag, the ad type, an email, counters, a wallet amount, two recharge minimums, a first date and
 * an offer amount. Each getter reads its key with a fixed default. Each setter opens a fresh
 * editor, writes one value and commits it synchronously, so the value is on disk before the setter
 * returns. The editor sits in a shared field that every setter overwrites.
 */
package com.dordelix.video;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    /**
     * The keys below name entries in the preference file; renaming one orphans any value already
     * saved under the old key.
     */
    private final String ADS_TYPE = "ad_type";
    private final String POLICY_READ = "policyRead";
    private String Counter_per_day = "counter_perday";
    /**
     * This is also the preference file name; changing it starts from an empty file, so every
     * getter falls back to its default.
     */
    String DB_NAME = "BhojpuriVideos";
    private String Min_recharge_amount = "recharge_amt";
    private String Min_recharge_amount_paytm = "paytm";
    private String User_Email_id = "email";
    private String Wallet_Amount = "wallet_amount";
    private String adscount = "adscount";
    Context context;
    private String first_date = "date";
    private String offer_amount = "offer_amount";
    boolean policyRead;
    SharedPreferences sharedPreference;
    SharedPreferences.Editor spEditor;

    /**
     * The preference file is opened once here, and every getter and setter uses this instance.
     */
    public AppPreferences(Context context) {
        this.context = context;
        this.sharedPreference = this.context.getSharedPreferences(this.DB_NAME, Context.MODE_PRIVATE);
    }

    public boolean isPolicyRead() {
        // False until setPolicyRead stores true.
        return this.sharedPreference.getBoolean(this.POLICY_READ, false);
    }

    public void setPolicyRead(boolean val) {
        // commit writes synchronously on the calling thread and returns a success flag that this
        // setter does not read.
        this.spEditor = this.sharedPreference.edit();
        this.spEditor.putBoolean(this.POLICY_READ, val);
        this.spEditor.commit();
    }

    public String getAdtype() {
        // Defaults to "Admob", which the ad loaders compare case-insensitively, so ads load unless
        // another type has been stored.
        return this.sharedPreference.getString(this.ADS_TYPE, "Admob");
    }

    public void setAdtype(String val) {
        this.spEditor = this.sharedPreference.edit();
        this.spEditor.putString(this.ADS_TYPE, val);
        this.spEditor.commit();
    }

    public String getUser_Email_id() {
        // Returns an empty string when no email has been saved.
        return this.sharedPreference.getString(this.User_Email_id, "");
    }

    public void setUser_Email_id(String e_id) {
        this.spEditor = this.sharedPreference.edit();
        this.spEditor.putString(this.User_Email_id, e_id);
        this.spEditor.commit();
    }

    public int getCounter_per_day() {
        return this.sharedPreference.getInt(this.Counter_per_day, 0);
    }

    public void setCounter_per_day(int count) {
        this.spEditor = this.sharedPreference.edit();
        this.spEditor.putInt(this.Counter_per_day, count);
        this.spEditor.commit();
    }

    public int getWalletAmount() {
        return this.sharedPreference.getInt(this.Wallet_Amount, 0);
    }

    public void setWalletAmount(int b) {
        this.spEditor = this.sharedPreference.edit();
        this.spEditor.putInt(this.Wallet_Amount, b);
        this.spEditor.commit();
    }

    public int getMinRechargeAmt() {
        // Defaults to 20 when unset; getMinRechargeAmtPayTm uses the same default under its own
        // key.
        return this.sharedPreference.getInt(this.Min_recharge_amount, 20);
    }

    public void setMinRechargeAmt(int amt) {
        this.spEditor = this.sharedPreference.edit();
        this.spEditor.putInt(this.Min_recharge_amount, amt);
        this.spEditor.commit();
    }

    public int getMinRechargeAmtPayTm() {
        return this.sharedPreference.getInt(this.Min_recharge_amount_paytm, 20);
    }

    public void setMinRechargeAmtPayTm(int amt) {
        this.spEditor = this.sharedPreference.edit();
        this.spEditor.putInt(this.Min_recharge_amount_paytm, amt);
        this.spEditor.commit();
    }

    public String getFitstDate() {
        // Stored as a plain string with no format check; empty when unset.
        return this.sharedPreference.getString(this.first_date, "");
    }

    public void setFitstDate(String d) {
        this.spEditor = this.sharedPreference.edit();
        this.spEditor.putString(this.first_date, d);
        this.spEditor.commit();
    }

    public int getAdsCount() {
        return this.sharedPreference.getInt(this.adscount, 0);
    }

    public void setAdsCount(int count) {
        this.spEditor = this.sharedPreference.edit();
        this.spEditor.putInt(this.adscount, count);
        this.spEditor.commit();
    }

    public int getOfferAmount() {
        // Defaults to 1, unlike the other int values here, which default to 0.
        return this.sharedPreference.getInt(this.offer_amount, 1);
    }

    public void setOfferAmount(int b) {
        this.spEditor = this.sharedPreference.edit();
        this.spEditor.putInt(this.offer_amount, b);
        this.spEditor.commit();
    }
}
