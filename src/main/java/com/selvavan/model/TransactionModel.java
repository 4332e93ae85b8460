/*
 * Holds one wallet row as immutable strings set once in the constructor. No field is parsed or
 * formatted here, so callers convert coins, status and date themselves.
 */
package com.selvavan.model;

/**
 * One wallet row. TransactionAdapter shows rows whose method is "history" as redeems and all
 * others as credits.
 */
public class TransactionModel {
    private final String coins, method, payment_method, status, date, payment_id, transaction_id;

    /**
     * Eight strings come in and seven are stored. Each stored one is returned by the getter of the
     * same name.
     */
    public TransactionModel(String coins, String method, String payment_method, String status, String date, String payment_id, String order_id, String transaction_id) {
        this.coins = coins;
        this.method = method;
        this.payment_method = payment_method;
        this.status = status;
        this.date = date;
        this.payment_id = payment_id;
        this.transaction_id = transaction_id;
    }

    public String getCoins() {
        return coins;
    }

    public String getMethod() {
        return method;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public String getTransaction_id() {
        return transaction_id;
    }
}
