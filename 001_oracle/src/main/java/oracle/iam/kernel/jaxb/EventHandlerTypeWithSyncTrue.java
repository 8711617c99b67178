package oracle.iam.kernel.jaxb;

public class EventHandlerTypeWithSyncTrue {
}
