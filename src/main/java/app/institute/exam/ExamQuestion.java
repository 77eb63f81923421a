/*
 * Holds one exam question as display text: its number, the question itself and four option
 * strings, all public and stored exactly as they were passed in.
 */
package app.institute.exam;

/** Exam question model for institute exam screen. */
public class ExamQuestion {
    public String q_no,question,option1,option2,option3,option4;

    public ExamQuestion(String q_no, String question, String option1, String option2, String option3, String option4) {
        this.q_no = q_no;
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
    }
}
