/*
 * Holds one record of 28 text fields, each set once by the positional constructor and afterwards
 * read or replaced one at a time through its own getter and setter pair. No method reads any field
 * besides its own, so the fields never constrain each other and nothing is checked or converted on
 * the way in. Every field is a String and the class implements Serializable, so a whole instance
 * can be serialized as is, for example into a Bundle.
 */
package com.selvavan.model;

import java.io.Serializable;

public class CampModel implements Serializable {
    /**
     * All values are kept as text, the *_amount ones included. Reading two amounts "50" and "20"
     * and joining them with + gives "5020", not 70, so arithmetic needs parsing first. A
     * non-numeric value only fails at that parse, never here.
     */
    private String cmp_id,
            cmp_name,
            cmp_amount,
            cmp_extra_amount,
            cmp_install_amount,
            cmp_register_amount ,
    cmp_deposit_amount,
    cmp_kyc_amount,
    cmp_purchase_amount,
    cmp_acopen_amount,
    camp_category,
    cmp_today_intrested,
    cmp_today_action,
    cmp_install,
    cmp_register,
    cmp_deposit,
    cmp_kyc,
    cmp_purchase,
    cmp_ac_open,
    cmp_status,
    cmp_cap,
    cmp_trending,
    cmp_high_paying,
    cmp_logo,
    cmp_banner,
    cmp_steps,
    cmp_url1,
    cmp_url2;

    /**
     * All 28 parameters are Strings and are assigned by position. Swapping two arguments at a call
     * site still compiles but silently stores a value under the wrong field. For example, passing
     * an install amount where the register amount belongs would go unnoticed. Callers must follow
     * this exact order.
     */
    public CampModel(String cmp_id, String cmp_name, String cmp_amount,
                     String cmp_extra_amount,
                     String cmp_install_amount,
                     String cmp_register_amount,
                     String cmp_deposit_amount,
                     String cmp_kyc_amount,
                     String cmp_purchase_amount,
                     String cmp_acopen_amount,
                     String camp_category,
                     String cmp_today_intrested,
                     String cmp_today_action,
                     String cmp_install,
                     String cmp_register,
                     String cmp_deposit,
                     String cmp_kyc,
                     String cmp_purchase,
                     String cmp_ac_open,
                     String cmp_status,
                     String cmp_cap,
                     String cmp_trending,
                     String cmp_high_paying,
                     String cmp_logo,
                     String cmp_banner,
                     String cmp_steps,
                     String cmp_url1,
                     String cmp_url2) {
        // Each parameter reference goes straight into the field of the same name with no trimming,
        // parsing or null check, so a missing value stays null until a setter replaces it.
        this.cmp_id = cmp_id;
        this.cmp_name = cmp_name;
        this.cmp_amount = cmp_amount;
        this.cmp_extra_amount = cmp_extra_amount;
        this.cmp_install_amount = cmp_install_amount;
        this.cmp_register_amount = cmp_register_amount;
        this.cmp_deposit_amount = cmp_deposit_amount;
        this.cmp_kyc_amount = cmp_kyc_amount;
        this.cmp_purchase_amount = cmp_purchase_amount;
        this.cmp_acopen_amount = cmp_acopen_amount;
        // camp_category keeps a camp_ prefix, unlike the other cmp_ fields, and its accessors are
        // getCamp_category and setCamp_category, so a search by the cmp_ prefix misses it.
        this.camp_category = camp_category;
        this.cmp_today_intrested = cmp_today_intrested;
        this.cmp_today_action = cmp_today_action;
        this.cmp_install = cmp_install;
        this.cmp_register = cmp_register;
        this.cmp_deposit = cmp_deposit;
        this.cmp_kyc = cmp_kyc;
        this.cmp_purchase = cmp_purchase;
        this.cmp_ac_open = cmp_ac_open;
        this.cmp_status = cmp_status;
        this.cmp_cap = cmp_cap;
        this.cmp_trending = cmp_trending;
        this.cmp_high_paying = cmp_high_paying;
        this.cmp_logo = cmp_logo;
        this.cmp_banner = cmp_banner;
        this.cmp_steps = cmp_steps;
        this.cmp_url1 = cmp_url1;
        this.cmp_url2 = cmp_url2;
    }



    /**
     * The id is an ordinary field. The class does not override equals or hashCode, so two
     * instances with the same cmp_id are still unequal and count as separate keys in a HashSet or
     * HashMap.
     */
    public String getCmp_id() {
        return cmp_id;
    }

    /**
     * Replacing the id has no other effect, because no other field or method of this class reads
     * it.
     */
    public void setCmp_id(String cmp_id) {
        this.cmp_id = cmp_id;
    }

    public String getCmp_name() {
        return cmp_name;
    }

    public void setCmp_name(String cmp_name) {
        this.cmp_name = cmp_name;
    }

    /**
     * Returns the stored String unchanged, null included. A caller that shows it as "₹ " + value
     * would print "₹ null" for a missing amount.
     */
    public String getCmp_amount() {
        return cmp_amount;
    }

    /**
     * Like every setter here, it overwrites without validation, so an empty string, null or
     * non-numeric text is stored exactly as given.
     */
    public void setCmp_amount(String cmp_amount) {
        this.cmp_amount = cmp_amount;
    }

    public String getCmp_extra_amount() {
        return cmp_extra_amount;
    }

    public void setCmp_extra_amount(String cmp_extra_amount) {
        this.cmp_extra_amount = cmp_extra_amount;
    }

    public String getCmp_install_amount() {
        return cmp_install_amount;
    }

    public void setCmp_install_amount(String cmp_install_amount) {
        this.cmp_install_amount = cmp_install_amount;
    }

    public String getCmp_register_amount() {
        return cmp_register_amount;
    }

    public void setCmp_register_amount(String cmp_register_amount) {
        this.cmp_register_amount = cmp_register_amount;
    }

    public String getCmp_deposit_amount() {
        return cmp_deposit_amount;
    }

    public void setCmp_deposit_amount(String cmp_deposit_amount) {
        this.cmp_deposit_amount = cmp_deposit_amount;
    }

    public String getCmp_kyc_amount() {
        return cmp_kyc_amount;
    }

    public void setCmp_kyc_amount(String cmp_kyc_amount) {
        this.cmp_kyc_amount = cmp_kyc_amount;
    }

    public String getCmp_purchase_amount() {
        return cmp_purchase_amount;
    }

    public void setCmp_purchase_amount(String cmp_purchase_amount) {
        this.cmp_purchase_amount = cmp_purchase_amount;
    }

    public String getCmp_acopen_amount() {
        return cmp_acopen_amount;
    }

    public void setCmp_acopen_amount(String cmp_acopen_amount) {
        this.cmp_acopen_amount = cmp_acopen_amount;
    }

    public String getCamp_category() {
        return camp_category;
    }

    public void setCamp_category(String camp_category) {
        this.camp_category = camp_category;
    }

    public String getCmp_today_intrested() {
        return cmp_today_intrested;
    }

    public void setCmp_today_intrested(String cmp_today_intrested) {
        this.cmp_today_intrested = cmp_today_intrested;
    }

    public String getCmp_today_action() {
        return cmp_today_action;
    }

    public void setCmp_today_action(String cmp_today_action) {
        this.cmp_today_action = cmp_today_action;
    }

    public String getCmp_install() {
        return cmp_install;
    }

    public void setCmp_install(String cmp_install) {
        this.cmp_install = cmp_install;
    }

    public String getCmp_register() {
        return cmp_register;
    }

    public void setCmp_register(String cmp_register) {
        this.cmp_register = cmp_register;
    }

    public String getCmp_deposit() {
        return cmp_deposit;
    }

    public void setCmp_deposit(String cmp_deposit) {
        this.cmp_deposit = cmp_deposit;
    }

    public String getCmp_kyc() {
        return cmp_kyc;
    }

    public void setCmp_kyc(String cmp_kyc) {
        this.cmp_kyc = cmp_kyc;
    }

    public String getCmp_purchase() {
        return cmp_purchase;
    }

    public void setCmp_purchase(String cmp_purchase) {
        this.cmp_purchase = cmp_purchase;
    }

    /**
     * The field is spelled cmp_ac_open, while the amount field with the same stem is
     * cmp_acopen_amount without the inner underscore; both spellings must be kept when calling
     * these accessors.
     */
    public String getCmp_ac_open() {
        return cmp_ac_open;
    }

    public void setCmp_ac_open(String cmp_ac_open) {
        this.cmp_ac_open = cmp_ac_open;
    }

    /**
     * Status is free text and no constant set or enum restricts it, so comparisons against it must
     * match the exact stored spelling and case.
     */
    public String getCmp_status() {
        return cmp_status;
    }

    public void setCmp_status(String cmp_status) {
        this.cmp_status = cmp_status;
    }

    public String getCmp_cap() {
        return cmp_cap;
    }

    public void setCmp_cap(String cmp_cap) {
        this.cmp_cap = cmp_cap;
    }

    public String getCmp_trending() {
        return cmp_trending;
    }

    public void setCmp_trending(String cmp_trending) {
        this.cmp_trending = cmp_trending;
    }

    public String getCmp_high_paying() {
        return cmp_high_paying;
    }

    public void setCmp_high_paying(String cmp_high_paying) {
        this.cmp_high_paying = cmp_high_paying;
    }

    public String getCmp_logo() {
        return cmp_logo;
    }

    public void setCmp_logo(String cmp_logo) {
        this.cmp_logo = cmp_logo;
    }

    public String getCmp_banner() {
        return cmp_banner;
    }

    public void setCmp_banner(String cmp_banner) {
        this.cmp_banner = cmp_banner;
    }

    public String getCmp_steps() {
        return cmp_steps;
    }

    public void setCmp_steps(String cmp_steps) {
        this.cmp_steps = cmp_steps;
    }

    /**
     * cmp_url1 and cmp_url2 are separate, unordered slots. Nothing requires url1 to be set before
     * url2, or either one to hold a well-formed URL.
     */
    public String getCmp_url1() {
        return cmp_url1;
    }

    public void setCmp_url1(String cmp_url1) {
        this.cmp_url1 = cmp_url1;
    }

    public String getCmp_url2() {
        return cmp_url2;
    }

    public void setCmp_url2(String cmp_url2) {
        this.cmp_url2 = cmp_url2;
    }
}
