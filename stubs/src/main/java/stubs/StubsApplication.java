package stubs;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Stand-ins of the outside servers that the service calls, one controller each, on 127.0.0.1:18080.
 */
@SpringBootApplication
public class StubsApplication {

    public static void main(String[] args) {
        SpringApplication.run(StubsApplication.class, args);
    }
}
