/*
 * Holds the account fields the API returns, read only through getters. Nothing in this class sets
 * them, so a field absent from the reply stays null.
 */
package com.velnelia.android.api;

/**
 * The account as the API returns it. Tiers are the lowercase strings that UserData documents.
 */
public class Account {
    private String username;
    private String password;
    private String tier;
    private String country;
    private String nextBillDate;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getTier() {
        return tier;
    }

    public String getCountry() {
        return country;
    }

    public String getNextBillDate() {
        return nextBillDate;
    }
}
