/*
 * Holds one DNS entry and has no setters. Values are set through the nested Builder or, when the
 * remote config is parsed, by Gson writing the private fields directly.
 */
package com.ixsalin.iptv.android.models;

/** One portal address of the remote config's DNS list. */
public class DnsModel {

    private String dns_title;
    private String url;
    private String dns_id;

    public String getDns_title() {
        return dns_title;
    }

    public String getUrl() {
        return url;
    }

    public String getDns_id() {
        return dns_id;
    }

    public static class Builder {

        /**
         * build() returns this same instance. Builder calls made after build() therefore still
         * change the returned model, and a second build() returns the same object.
         */
        private final DnsModel model = new DnsModel();

        public Builder withDnsTitle(String dnsTitle) {
            model.dns_title = dnsTitle;
            return this;
        }

        public Builder withUrl(String url) {
            model.url = url;
            return this;
        }

        public Builder withDnsID(String dnsId) {
            model.dns_id = dnsId;
            return this;
        }

        public DnsModel build() {
            return model;
        }
    }
}
