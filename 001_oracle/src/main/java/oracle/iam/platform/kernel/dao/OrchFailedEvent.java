package oracle.iam.platform.kernel.dao;

public class OrchFailedEvent {
}
