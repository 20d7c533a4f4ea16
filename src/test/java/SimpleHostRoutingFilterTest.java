/*
 * Turns each "name=value" argument into a header, reflectively invokes a SimpleHostRoutingFilter
 * method on those headers, and returns the same headers object to show what the call left in it.
 */
import java.lang.reflect.Method;

import junit.framework.TestCase;

import org.springframework.cloud.netflix.zuul.filters.route.SimpleHostRoutingFilter;
import org.springframework.http.HttpHeaders;

public class SimpleHostRoutingFilterTest extends TestCase {
	static HttpHeaders forward(String... args) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		for (String arg : args) {
			// Limit 2 keeps later '=' in the value: "a=b=c" gives name "a", value "b=c".
			String[] pair = arg.split("=", 2);
			headers.add(pair[0], pair[1]);
		}
		Method forward = SimpleHostRoutingFilter.class.getDeclaredMethods()[0];
		forward.setAccessible(true);
		// Headers go fifth of seven arguments, all others null.
		forward.invoke(new SimpleHostRoutingFilter(), null, null, null, null, headers, null, null);
		return headers;
	}

	public static void main(String[] args) throws Exception {
		System.out.println(forward(args));
	}

	public void testForward() throws Exception {
		assertTrue(forward("x-wtap-sp1=1").containsKey("x-wtap-sp1"));
		// Expects both x-wtap headers dropped, leaving only "a".
		assertEquals("[a]", forward("x-wtap-po=1", "x-wtap-mst=2", "a=3").keySet().toString());
	}
}
