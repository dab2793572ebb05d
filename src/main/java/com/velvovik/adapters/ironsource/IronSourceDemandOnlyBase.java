/*
 * Keeps the registry of agents, keyed by placement ID, for a demand-only listener; the SDK passes
 * this ID back as the instance ID in its callbacks. addAgent claims an ID, removeAgent releases
 * it, and both failure handlers release the ID before they report the error.
 */
package com.velvovik.adapters.ironsource;

import com.velvovik.mediation.MediationAdBase;
import com.ironsource.mediationsdk.logger.IronSourceError;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.ConcurrentHashMap;

public abstract class IronSourceDemandOnlyBase {

    public final ConcurrentHashMap<String, MediationAdBase> agents = new ConcurrentHashMap<>();

    public final boolean addAgent(@NotNull MediationAdBase agent) {
        String placementId = agent.getPlacementId();
        // putIfAbsent checks and inserts in one atomic step, so when two agents share an ID, only
        // one of them is registered.
        if (agents.putIfAbsent(placementId, agent) != null) {
            agent.onAdFailedToLoad("The instance ID is already used", 0, 5);
            return false;
        }
        return true;
    }

    public final boolean removeAgent(@NotNull MediationAdBase agent) {
        // Removes the entry only if the ID still maps to this same agent.
        return agents.remove(agent.getPlacementId(), agent);
    }

    public final void onLoadFailed(String instanceId, IronSourceError error) {
        MediationAdBase agent = agents.remove(instanceId);
        if (agent != null) IronSourceUtilsKt.reportLoadError(agent, error);
    }

    public final void onShowFailed(String instanceId, IronSourceError error) {
        MediationAdBase agent = agents.remove(instanceId);
        // A null error still produces an Exception, with a null message.
        if (agent != null) agent.onAdFailedToShow(new Exception(error != null ? error.getErrorMessage() : null));
    }
}
