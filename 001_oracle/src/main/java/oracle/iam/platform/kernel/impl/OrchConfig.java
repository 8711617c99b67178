package oracle.iam.platform.kernel.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.bind.JAXBElement;

import oracle.iam.kernel.jaxb.EventHandlerType;
import oracle.iam.kernel.jaxb.EventHandlerTypeWithSync;
import oracle.iam.kernel.jaxb.EventHandlerTypeWithSyncTrue;
import oracle.iam.kernel.jaxb.EventHandlerWithSyncTxStageType;
import oracle.iam.kernel.jaxb.EventHandlerWithTxStageType;
import oracle.iam.kernel.jaxb.EventHandlerWithTxType;
import oracle.iam.kernel.jaxb.Eventhandlers;
import oracle.iam.kernel.jaxb.FailedEventHandlerType;
import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.kernel.spi.ConditionalEventHandler;
import oracle.iam.platform.kernel.spi.EventHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;

/**
 * The event handlers the engine knows, from the event handler definitions, and the flows built
 * from them. A handler serves an orchestration when its entity type, operation and orchestration
 * target each are unset, "ANY" or equal to the orchestration's, and, for a conditional handler,
 * when it says it applies. The element of a definition gives its stage (preview-handler,
 * validation-handler, preprocess-handler, action-handler, postprocess-handler,
 * finalization-handler, compensate-handler, start-compensation, change-failed) unless the
 * definition names one (out-of-band-handler always does); a failed-handler runs in the failed
 * form ("preprocess-failed") of the stage it names. A definition that names an orchestration
 * target class and leaves entity type and operation unset is that target's default handler of its
 * stage: the default validation handler runs for every process of the target before the process's
 * own validation events, and the default action handler must be created before a process of the
 * target runs.
 */
public class OrchConfig {

    /**
     * Compared without regard to case, like every configured value in matches.
     */
    private static final String ANY = "ANY";

    /** The stages of the normal flow of a process, in order. */
    private static final List<Stage> NORMAL_STAGES =
        List.of(Stage.VALIDATE, Stage.PREPROCESS, Stage.ACTION, Stage.AUDIT, Stage.POSTPROCESS, Stage.FINALIZATION);

    /**
     * Every definition in the order added. Flows filter this list and then sort it;
     * Collections.sort is stable, so handlers that compare equal keep definition order.
     */
    private final List<EventHandlerProxy> proxies = new ArrayList<EventHandlerProxy>();

    /**
     * A later definition with the same name replaces the earlier one here, but both stay in
     * proxies and both can appear in flows.
     */
    private final Map<String, EventHandlerProxy> byName = new HashMap<String, EventHandlerProxy>();

    /**
     * Adds the handlers of one definition document. A handler whose class cannot be created is
     * kept with the failure, so running it reports why.
     */
    void addEventHandlers(Eventhandlers eventhandlers) {
        // Definitions are read in document order, which is the order equal-ranked handlers keep
        // after sorting.
        for (JAXBElement<? extends EventHandlerType> element : eventhandlers.getPreviewHandlerOrValidationHandlerOrCompensateHandler()) {
            EventHandlerType def = element.getValue();
            // The element's local name sets the stage unless the definition overrides it below.
            String kind = element.getName().getLocalPart();
            EventHandlerProxy proxy = new EventHandlerProxy();
            proxy.setName(def.getName());
            proxy.setClassName(def.getClazz());
            proxy.setEntityType(def.getEntityType());
            proxy.setOperation(def.getOperation());
            proxy.setOrchTarget(def.getOrchTarget());
            // Without an order the proxy keeps its own default.
            if (def.getOrder() != null)
                proxy.setOrder(def.getOrder());
            String stage = stageOf(kind);
            // An explicit stage attribute wins over the stage the element implies.
            if (def instanceof EventHandlerWithTxStageType && ((EventHandlerWithTxStageType) def).getStage() != null)
                stage = ((EventHandlerWithTxStageType) def).getStage();
            // Checked after the stage attribute, so a failed handler always gets the failed form
            // of the stage it names: stage "preprocess" gives "preprocess-failed".
            if (def instanceof FailedEventHandlerType) {
                stage = ((FailedEventHandlerType) def).getStage() + "-failed";
                proxy.setEvent(((FailedEventHandlerType) def).getEvent());
            }
            proxy.setStage(Stage.getStage(stage));
            if (def instanceof EventHandlerWithTxType && ((EventHandlerWithTxType) def).isTx() != null)
                proxy.setTransactional(((EventHandlerWithTxType) def).isTx());
            // Only the sync-true type forces sync. The other types set sync only when the
            // definition gives it; otherwise the proxy keeps its default.
            Boolean sync = def instanceof EventHandlerTypeWithSync ? ((EventHandlerTypeWithSync) def).isSync()
                : def instanceof EventHandlerTypeWithSyncTrue ? Boolean.TRUE
                : def instanceof EventHandlerWithSyncTxStageType ? ((EventHandlerWithSyncTxStageType) def).isSync() : null;
            if (sync != null)
                proxy.setSync(sync);
            try {
                proxy.setHandler((EventHandler) Class.forName(def.getClazz()).getDeclaredConstructor().newInstance());
                // Every handler created here is initialized with an empty parameter map.
                proxy.getHandler().initialize(new HashMap<String, String>());
            } catch (Exception e) {
                // A creation failure does not stop loading. The proxy is still added, with no
                // handler and the saved exception.
                __.LOGGER.log(Level.WARNING, "Event handler " + def.getName() + " cannot be created", e);
                proxy.setException(e);
            }
            proxies.add(proxy);
            byName.put(proxy.getName(), proxy);
        }
    }

    /**
     * Returns a stage name, not a Stage, and null for an unknown element. compensate-handler and
     * start-compensation both give COMPENSATE.
     */
    private static String stageOf(String kind) {
        switch (kind) {
            case "preview-handler":
                return Stage.PREVIEW.getName();
            case "validation-handler":
                return Stage.VALIDATE.getName();
            case "preprocess-handler":
                return Stage.PREPROCESS.getName();
            case "action-handler":
                return Stage.ACTION.getName();
            case "postprocess-handler":
                return Stage.POSTPROCESS.getName();
            case "finalization-handler":
                return Stage.FINALIZATION.getName();
            case "compensate-handler":
            case "start-compensation":
                return Stage.COMPENSATE.getName();
            case "change-failed":
                return Stage.CHANGEFAILED.getName();
            default:
                return null;
        }
    }

    public EventHandlerProxy getEventHandlerProxy(String name) {
        return byName.get(name);
    }

    /**
     * The handlers of the normal flow that serve the orchestration, from the start stage on (all
     * when it is null), in stage and order; the target's default validation handler runs apart.
     */
    public Iterator<EventHandlerProxy> getNormalFlow(AbstractGenericOrchestration orch, Stage startStage) {
        List<EventHandlerProxy> flow = new ArrayList<EventHandlerProxy>();
        // The start stage is compared by ordinal, so the cut follows the order in which Stage
        // declares its constants, not the order of NORMAL_STAGES.
        for (EventHandlerProxy proxy : proxies)
            if (NORMAL_STAGES.contains(proxy.getStage()) && (startStage == null || proxy.getStage().ordinal() >= startStage.ordinal())
                && serves(proxy, orch) && !(proxy.getStage() == Stage.VALIDATE && isDefault(proxy)))
                flow.add(proxy);
        return sorted(flow);
    }

    public Iterator<EventHandlerProxy> getValidationHandlers(AbstractGenericOrchestration orch) {
        // Unlike getNormalFlow, this includes the target's default validation handler.
        return getFlow(orch, Stage.VALIDATE);
    }

    /**
     * The handlers of one stage outside the normal flow (cancelled, compensate, veto, ...) that
     * serve the orchestration.
     */
    public Iterator<EventHandlerProxy> getOutOfBandFlow(AbstractGenericOrchestration orch, Stage stage) {
        return getFlow(orch, stage);
    }

    /**
     * The flow that cancels a process with compensation: its compensate handlers, then its
     * cancelled and finalization handlers.
     */
    public Iterator<EventHandlerProxy> getCancelCompensateFinalize(AbstractGenericOrchestration orch) {
        List<EventHandlerProxy> flow = new ArrayList<EventHandlerProxy>();
        for (EventHandlerProxy proxy : proxies)
            if ((proxy.getStage() == Stage.COMPENSATE || proxy.getStage() == Stage.CANCELLED
                || proxy.getStage() == Stage.FINALIZATION) && serves(proxy, orch))
                flow.add(proxy);
        return sorted(flow);
    }

    /**
     * The failed-event handlers of the stage for the failed event (or failed change type); a
     * handler that names no event handles every failure of its stage.
     */
    public Iterator<EventHandlerProxy> getFailedHandlers(AbstractGenericOrchestration orch, Stage stage, String event) {
        List<EventHandlerProxy> flow = new ArrayList<EventHandlerProxy>();
        // The stage must be the failed form. The event is compared case-sensitively, and a null
        // event matches only handlers that name no event.
        for (EventHandlerProxy proxy : proxies)
            if (proxy.getStage() == stage && (proxy.getEvent() == null || proxy.getEvent().equals(event)) && serves(proxy, orch))
                flow.add(proxy);
        return sorted(flow);
    }

    /**
     * Makes sure the target's default action handler is available before the process runs.
     */
    public void loadDefaultActionHandler(OrchestrationTarget target) {
        // Looked up by the target's runtime class name, so a subclass does not share its parent's
        // default handler.
        EventHandlerProxy proxy = getDefaultHandler(target.getClass(), Stage.ACTION);
        // A target with no default handler passes. Only a default whose creation failed throws,
        // with that failure as cause.
        if (proxy != null && proxy.getHandler() == null)
            throw new OrchestrationException(LRB.DEFAULT.getString("IAM-0080026", proxy.getName(), proxy.getClassName()),
                proxy.getException());
    }

    /**
     * The target class's default handler of the stage, or null when the definitions name none.
     */
    EventHandlerProxy getDefaultHandler(Class<? extends OrchestrationTarget> target, Stage stage) {
        // The first matching definition wins. The class name must match exactly, unlike serves,
        // which ignores case.
        for (EventHandlerProxy proxy : proxies)
            if (proxy.getStage() == stage && isDefault(proxy) && target.getName().equals(proxy.getOrchTarget()))
                return proxy;
        return null;
    }

    private static boolean isDefault(EventHandlerProxy proxy) {
        return proxy.getOrchTarget() != null && proxy.getEntityType() == null && proxy.getOperation() == null;
    }

    private Iterator<EventHandlerProxy> getFlow(AbstractGenericOrchestration orch, Stage stage) {
        List<EventHandlerProxy> flow = new ArrayList<EventHandlerProxy>();
        for (EventHandlerProxy proxy : proxies)
            if (proxy.getStage() == stage && serves(proxy, orch))
                flow.add(proxy);
        return sorted(flow);
    }

    private static Iterator<EventHandlerProxy> sorted(List<EventHandlerProxy> flow) {
        Collections.sort(flow);
        return flow.iterator();
    }

    private static boolean serves(EventHandlerProxy proxy, AbstractGenericOrchestration orch) {
        // With no target, entity type and target class match only handlers that leave them unset
        // or "ANY".
        OrchestrationTarget target = orch.getTarget();
        if (!matches(proxy.getEntityType(), target == null ? null : target.getType())
            || !matches(proxy.getOperation(), orch.getOperation())
            || !matches(proxy.getOrchTarget(), target == null ? null : target.getClass().getName()))
            return false;
        // Asked only after the static match. A proxy whose handler failed to create is not
        // conditional, so it still serves, and running it reports the failure.
        return !(proxy.getHandler() instanceof ConditionalEventHandler)
            || ((ConditionalEventHandler) proxy.getHandler()).isApplicable(orch);
    }

    private static boolean matches(String configured, String actual) {
        // equalsIgnoreCase(null) is false, so a null actual value matches only null or "ANY".
        return configured == null || ANY.equalsIgnoreCase(configured) || configured.equalsIgnoreCase(actual);
    }
}
