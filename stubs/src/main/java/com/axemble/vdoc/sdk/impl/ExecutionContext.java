/* Stand-in for the Easysite/VDoc portal API: a plain replacement that lets the plug-ins run. */
package com.axemble.vdoc.sdk.impl;

public class ExecutionContext {
    private final Request request;

    public ExecutionContext(String baseUrl) {
        request = new Request(baseUrl);
    }

    public Request getRequest() {
        return request;
    }

    public static class Request {
        private final String baseUrl;

        Request(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public String getBaseUrl() {
            return baseUrl;
        }
    }
}
