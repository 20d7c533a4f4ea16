/*
 * Removes three x-wtap headers from the header map passed to forward when x-wtap-po is among them,
 * then returns OriginMethod.call() cast to CloseableHttpResponse; the other arguments are not
 * touched here.
 */
package org.springframework.cloud.netflix.zuul.filters.route;

import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.impl.client.CloseableHttpClient;
import org.springframework.util.MultiValueMap;

import valvadex.agent.api.weaving.OriginMethod;
import valvadex.agent.api.weaving.Weaving;

@Weaving
public class SimpleHostRoutingFilter {
	private CloseableHttpResponse forward(CloseableHttpClient httpclient, 
			String verb, String uri, HttpServletRequest request, 
			MultiValueMap<String, String> headers, MultiValueMap<String, String> params, 
			InputStream requestEntity) throws Exception {
		// strip the agent's tracing headers before the request is forwarded
		if(headers!=null) {
			// Only x-wtap-po gates removal, so x-wtap-sp1 and x-wtap-mst stay in the map whenever
			// x-wtap-po is absent.
			if (headers.containsKey("x-wtap-po")){
				headers.remove("x-wtap-po");
				headers.remove("x-wtap-sp1");
				headers.remove("x-wtap-mst");
			}
		}
		// The header map has already been changed in place by the time this call runs.
		return (CloseableHttpResponse) OriginMethod.call();
	}
}
