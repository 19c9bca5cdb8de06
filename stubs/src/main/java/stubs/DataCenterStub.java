// Stand-in for the data centre's PDF maker (generatePatientRecord): it renders the patient record it is sent into a PDF, one line per field.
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
}
