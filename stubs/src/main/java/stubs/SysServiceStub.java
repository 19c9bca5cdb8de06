// Stand-in for the hospital's system microservice (sys-service: drugs, doctors, departments, dictionaries), reached through Feign. It is not rebuilt: it keeps what it is sent and answers from it, in the {code, msg, data} shape.
package stubs;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sys-service")
public class SysServiceStub {
}
