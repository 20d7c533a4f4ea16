// Stand-in for the agent's weaving API.
package valvadex.agent.api.weaving;

public @interface Weaving {
}
