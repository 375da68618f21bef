/*
 * Stand-in for the billing library's purchase details (see BillingProcessor.java). The stand-in
 * processor never makes a purchase, so none is ever filled in.
 */
package io.nn.lpop;

/**
 * Empty in this stub, unlike the library's class, which carries the purchase data and signature.
 */
public class PurchaseInfo {
}
