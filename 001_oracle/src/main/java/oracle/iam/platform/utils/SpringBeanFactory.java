package oracle.iam.platform.utils;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Static access to the one Spring application context of the platform, built on first use from
 * every bean file on the class path under META-INF/spring. Spring's own exceptions, such as
 * NoSuchBeanDefinitionException, reach the caller unchanged.
 */
public class SpringBeanFactory {

    /**
     * "classpath*:" gathers matching files from every class path root, not only from the first
     * that has the folder.
     */
    private static final String CONFIG_LOCATION = "classpath*:META-INF/spring/*.xml";

    private static ApplicationContext applicationContext;

    /**
     * Synchronized so that one context is built. If the build fails, applicationContext stays null
     * and the next call tries again.
     */
    private static synchronized ApplicationContext getApplicationContext() {
        if (applicationContext == null) {
            applicationContext = new ClassPathXmlApplicationContext(CONFIG_LOCATION);
        }
        return applicationContext;
    }

    public static Object getBean(String beanName) {
        return getApplicationContext().getBean(beanName);
    }

    /**
     * Spring throws when the bean is not of the given type.
     */
    public static <T> T getBean(String beanName, Class<T> beanType) {
        return getApplicationContext().getBean(beanName, beanType);
    }
}
