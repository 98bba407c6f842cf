package com.application.freadom.modals.response.school;

/**
 * Response of school/v1/link-school-code/.
 */
public class SchoolCodeLinkResponse extends AbstractResponse {
}
