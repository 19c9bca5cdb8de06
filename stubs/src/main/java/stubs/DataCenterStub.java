// Stand-in for the hospital's data centre: its PDF maker (generatePatientRecord) renders the patient record it is sent into a PDF, one line per field;
// its IM consultation sessions (/im) keeps the sessions it is given and answers a patient's sessions by card number and one session's history by id.
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RestController
@RequestMapping("/data-center/api")
public class DataCenterStub {

    @PostMapping("/patientRecord/generatePatientRecord")
    public ResponseEntity<byte[]> generatePatientRecord(@RequestBody Map<String, Object> record) throws IOException {
        if (record.get("name") == null) {
            return ResponseEntity.badRequest().contentType(MediaType.TEXT_PLAIN).body("name is required".getBytes());
        }
        Records.add("patientRecord", record);
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                text.beginText();
                text.setFont(PDType1Font.HELVETICA, 10);
                text.setLeading(14);
                text.newLineAtOffset(50, 740);
                text.showText("Patient record");
                for (Map.Entry<String, Object> e : record.entrySet()) {
                    text.newLine();
                    text.showText(latin(e.getKey() + ": " + e.getValue()));
                }
                text.endText();
            }
            doc.save(out);
            return ResponseEntity.ok().contentType(MediaType.APPLICATION_PDF).body(out.toByteArray());
        }
    }

    /** The standard font has no CJK glyphs: other characters are written as \\uXXXX. */
    private static String latin(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            b.append(c >= 32 && c < 127 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        }
        return b.toString();
    }

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * 保存一次对话（含 messages），返回其 id
     */
    @PostMapping("/im/session")
    public Map<String, Object> addSession(@RequestBody Map<String, Object> session) {
        Map<String, Object> copy = new LinkedHashMap<>(session);
        copy.put("id", Records.next());
        Records.add("data-center-session", copy);
        return reply(200, copy.get("id"));
    }

    @GetMapping("/im/getSessionList")
    public Map<String, Object> getSessionList(@RequestParam String cardNo) {
        List<Map<String, Object>> sessions = Records.find("data-center-session", "cardNo", cardNo).stream().map(s -> {
            Map<String, Object> item = new LinkedHashMap<>(s);
            item.remove("messages");
            return item;
        }).collect(Collectors.toList());
        return reply(200, sessions);
    }

    /**
     * 对话详情放在 msg 里（json 文本）
     */
    @GetMapping("/im/getMsgHistory")
    public Map<String, Object> getMsgHistory(@RequestParam String id) throws Exception {
        Map<String, Object> session = Records.first("data-center-session", "id", id);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", session == null ? 404 : 200);
        reply.put("msg", session == null ? "对话不存在" : MAPPER.writeValueAsString(session));
        return reply;
    }

    private static Map<String, Object> reply(int code, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", "success");
        reply.put("data", data);
        return reply;
    }
}
